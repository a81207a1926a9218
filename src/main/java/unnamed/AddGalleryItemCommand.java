/*
 * A one-shot Moxy view command that shows one media item at a given index in an AlbumView and
 * passes along the gallery-tab callback. OneExecutionStateStrategy applies it once; it is not
 * replayed to views that attach later.
 */
package unnamed;

import com.norrebex.gradient.photo.model.Media;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class AddGalleryItemCommand extends ViewCommand<AlbumView> {
    public final GalleryTab callback;
    public final Media media;
    public final int index;

    public AddGalleryItemCommand(int index, Media media, GalleryTab callback) {
        super("addGalleryItem", OneExecutionStateStrategy.class);
        this.index = index;
        this.media = media;
        this.callback = callback;
    }

    @Override
    public final void apply(AlbumView photoPickerView) {
        photoPickerView.showMediaAt(this.index, this.media, this.callback);
    }
}
