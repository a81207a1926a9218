package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * No-argument view command; kind picks the view and the method. Kinds 0-4 are EditorToolsViewState's
 * (MediaEditView), 14-22 GalleryViewState2's (its picker view is AlbumView), 23-29
 * VideoGalleryViewState's. No view state in the tree builds kinds 5-13.
 */
public final class ViewStateCommand2 extends ViewCommand {
    public final int kind;

    public ViewStateCommand2(String tag, int kind, Class strategy) {
        super(tag, strategy);
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        // AlbumView carries GalleryViewState2's tags under other names: each case names the tag.
        switch (kind) {
            case 0: ((MediaEditView) view).showSnackbar(); break;
            case 1: ((MediaEditView) view).hideErrorBanner(); break;
            case 2: ((MediaEditView) view).hideContent(); break;
            case 3: ((MediaEditView) view).showTip(); break;
            case 4: ((MediaEditView) view).showLockedState(); break;
            case 14: ((AlbumView) view).showEmptyState(); break; // checkPermission
            case 15: ((AlbumView) view).showRetry(); break; // handlePickPhoto
            case 16: ((AlbumView) view).showPermissionRequest(); break; // handleShootPhoto
            case 17: ((AlbumView) view).showError(); break; // hideFreePhotosStatus
            case 18: ((AlbumView) view).hideLoading(); break; // hidePermissionBtn
            case 19: ((AlbumView) view).hideEmptyState(); break; // openVideoGallery
            case 20: ((AlbumView) view).reset(); break; // showGalleryIsEmpty
            case 21: ((AlbumView) view).hideError(); break; // showLiveCamera
            case 22: ((AlbumView) view).showLoading(); break; // showPermissionDenied
            case 23: ((VideoGalleryView) view).checkPermission(); break;
            case 24: ((VideoGalleryView) view).handlePickPhoto(); break;
            case 25: ((VideoGalleryView) view).handleShootPhoto(); break;
            case 26: ((VideoGalleryView) view).hideFreePhotosStatus(); break;
            case 27: ((VideoGalleryView) view).openVideoGallery(); break;
            case 28: ((VideoGalleryView) view).showLiveCamera(); break;
            default: ((VideoGalleryView) view).showPermissionDenied(); break;
        }
    }
}
