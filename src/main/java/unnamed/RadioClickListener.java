/*
 * Click handler for a radio button that calls a static GalleryFeedWidget method chosen by variant,
 * passing the stored button and widget; the clicked view argument is not used.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

public final class RadioClickListener implements View.OnClickListener {
    public final int variant;
    public final RadioButton button;
    public final GalleryFeedWidget widget;

    public RadioClickListener(RadioButton radioButton, GalleryFeedWidget galleryFeedWidget, int variant) {
        this.variant = variant;
        this.button = radioButton;
        this.widget = galleryFeedWidget;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        GalleryFeedWidget galleryFeedWidget = this.widget;
        RadioButton radioButton = this.button;
        // Variant 0 calls selectSelfies, and every other value, including 1 and negatives, falls
        // to selectAll.
        switch (i) {
            case 0:
                GalleryFeedWidget.selectSelfies(radioButton, galleryFeedWidget);
                return;
            default:
                GalleryFeedWidget.selectAll(radioButton, galleryFeedWidget);
                return;
        }
    }
}
