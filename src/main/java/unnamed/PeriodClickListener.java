/*
 * Click listener that switches the media grouping held by the view model of GalleryPickerFragment.
 * Mode 0 picks ALL, and any other mode picks MONTHS. On a real change it writes the new grouping
 * to mediaSortFlow and rebuilds mediaResultsFlow from allMedia with buildMediaItems.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.view.View;

public final class PeriodClickListener implements View.OnClickListener {
    public final int mode;
    public final GalleryPickerFragment owner;

    public PeriodClickListener(GalleryPickerFragment galleryPickerFragment, int i) {
        this.mode = i;
        this.owner = galleryPickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        GalleryPickerFragment galleryPickerFragment = this.owner;
        switch (i) {
            case 0:
                GalleryViewModel galleryViewModel = galleryPickerFragment.getViewModel();
                MediaGrouping value = MediaGrouping.ALL;
                MutableLiveData mutableValue = galleryViewModel.mediaSortFlow;
                // Clicking the grouping that is already selected does nothing, so the items are
                // not rebuilt or re-posted needlessly.
                if (value != mutableValue.getValue()) {
                    // setValue updates observers at once, which needs the main thread that click
                    // callbacks run on; the grouping is stored before buildMediaItems runs.
                    mutableValue.setValue(value);
                    galleryViewModel.mediaResultsFlow.setValue(galleryViewModel.buildMediaItems(galleryViewModel.allMedia));
                }
                break;
            default:
                GalleryViewModel galleryViewModel2 = galleryPickerFragment.getViewModel();
                MediaGrouping value2 = MediaGrouping.MONTHS;
                MutableLiveData mutableValue2 = galleryViewModel2.mediaSortFlow;
                if (value2 != mutableValue2.getValue()) {
                    mutableValue2.setValue(value2);
                    galleryViewModel2.mediaResultsFlow.setValue(galleryViewModel2.buildMediaItems(galleryViewModel2.allMedia));
                }
                break;
        }
    }
}
