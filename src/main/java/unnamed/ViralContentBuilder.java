package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One slot of the viral screen's photo row (LayoutMeasureCallback's LazyRow item, index 0..count-1):
 * a picked photo (imageUris[index]) shows as ViralFragment.removePhotoButton, whose close icon
 * takes it out of the picked list; an empty slot shows as actionButton "Photo index+1", which
 * calls the screen's pick action.
 */
public final class ViralContentBuilder implements Function4 {
    public final ViralFragment fragment;
    public final ShareImageViewModel viewModel;
    public final State selection;
    public final Function0 onSelect;

    public ViralContentBuilder(ViralFragment fragment, ShareImageViewModel viewModel, State selection, Function0 onSelect) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.selection = selection;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        List uris = (List) selection.getValue();
        if (index < uris.size()) {
            String uri = (String) uris.get(index);
            fragment.removePhotoButton(uri, () -> {
                removePhoto(uri);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            fragment.actionButton(index + 1, 0, composer, onSelect);
        }
        return Unit.INSTANCE;
    }

    /** Takes the photo out of the picked list and reports it, as addImages reports a pick. */
    private void removePhoto(String uri) {
        MutableState imageUris = viewModel.imageUris;
        List remaining = new ArrayList((List) imageUris.getValue());
        remaining.remove(uri);
        imageUris.setValue(remaining);
        ViralItem item = (ViralItem) viewModel.currentItem.getValue();
        if (item != null) {
            EventDispatch.track(new ViralRemovedPhotoEvent(item.getCategoryId(), item.getId(), item.getSectionIndex()));
        }
    }
}
