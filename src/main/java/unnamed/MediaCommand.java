package unnamed;

import com.norrebex.gradient.photo.model.Media;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command carrying one Media to the view's showMedia; kind picks the view: 1 AlbumView
 * (GalleryViewState2), 2 VideoGalleryView, 3 PhotoSelectionView (MediaPickerViewState).
 */
public final class MediaCommand extends ViewCommand {
    public final int kind;
    public final Media media;

    public MediaCommand(int kind, Media media) {
        super("showMedia", AddToEndSingleStrategy.class);
        this.kind = kind;
        this.media = media;
    }

    @Override
    public final void apply(MvpView view) {
        switch (kind) {
            case 1: ((AlbumView) view).showMedia(media); break;
            case 2: ((VideoGalleryView) view).showMedia(media); break;
            default: ((PhotoSelectionView) view).showMedia(media); break;
        }
    }
}
