/*
 * Moxy view command that maps its commandId to one no-argument call on one of several view
 * interfaces. The view passed to apply must be of the type its id expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class ViewActionCommand extends ViewCommand {
    /**
     * Ids 0–1 go to VideoGalleryView, 2 to ViralItemsView, 3–17 to ImageSelectionView, 18–21 to
     * PhotoSelectionView, 22 to SubscriptionMvpView, 23–28 to MediaPreviewView and 30–31 to
     * VideoEditorView. Any other id goes to MediaPreviewView.showNetworkError.
     */
    public final int commandId;

    @Override
    public final void apply(MvpView mvpView) {
        // Some method names repeat across views, such as showEmptyState at ids 2, 6 and 18, so the
        // id alone picks both the view type and the call.
        switch (commandId) {
            case 0:
                ((VideoGalleryView) mvpView).showVideoEditorGuide();
                return;
            case 1:
                ((VideoGalleryView) mvpView).stopShimmer();
                return;
            case 2:
                ((ViralItemsView) mvpView).showEmptyState();
                return;
            case 3:
                ((ImageSelectionView) mvpView).hideKeyboard();
                return;
            case 4:
                ((ImageSelectionView) mvpView).showSaving();
                return;
            case 5:
                ((ImageSelectionView) mvpView).hideLoading();
                return;
            case 6:
                ((ImageSelectionView) mvpView).showEmptyState();
                return;
            case 7:
                ((ImageSelectionView) mvpView).dismissSheet();
                return;
            case 8:
                ((ImageSelectionView) mvpView).showRetry();
                return;
            case 9:
                ((ImageSelectionView) mvpView).onClose();
                return;
            case 10:
                ((ImageSelectionView) mvpView).hideEmptyState();
                return;
            case 11:
                ((ImageSelectionView) mvpView).showHint();
                return;
            case 12:
                ((ImageSelectionView) mvpView).showSave();
                return;
            case 13:
                ((ImageSelectionView) mvpView).showLoading();
                return;
            case 14:
                ((ImageSelectionView) mvpView).showPermissionRationale();
                return;
            case 15:
                ((ImageSelectionView) mvpView).showCropper();
                return;
            case 16:
                ((ImageSelectionView) mvpView).hideCropper();
                return;
            case 17:
                ((ImageSelectionView) mvpView).hideSaving();
                return;
            case 18:
                ((PhotoSelectionView) mvpView).showEmptyState();
                return;
            case 19:
                ((PhotoSelectionView) mvpView).finishScreen();
                return;
            case 20:
                ((PhotoSelectionView) mvpView).showContent();
                return;
            case 21:
                ((PhotoSelectionView) mvpView).hideLoading();
                return;
            case 22:
                ((SubscriptionMvpView) mvpView).showNetworkError(); // the subscription view state's one no-arg call (its group sits between PhotoSelectionView and MediaPreviewView, as MvpCommand 4)
                return;
            case 23:
                ((MediaPreviewView) mvpView).finishActivity();
                return;
            case 24:
                ((MediaPreviewView) mvpView).showNavigation();
                return;
            case 25:
                ((MediaPreviewView) mvpView).showEmpty();
                return;
            case 26:
                ((MediaPreviewView) mvpView).dismiss();
                return;
            case 27:
                ((MediaPreviewView) mvpView).hideTools();
                return;
            case 28:
                ((MediaPreviewView) mvpView).close();
                return;
            case 30:
                ((VideoEditorView) mvpView).showSlider();
                return;
            case 31:
                ((VideoEditorView) mvpView).hideSlider();
                return;
            // Every id not listed above, including negative ids, 29 and ids above 31, ends up here and
            // must be applied to a MediaPreviewView.
            default:
                ((MediaPreviewView) mvpView).showNetworkError();
                return;
        }
    }

    /**
     * str becomes the tag and cls the state strategy class of Moxy's ViewCommand, which decide how
     * the view state keeps and replays this command. commandId is fixed here and only read in
     * apply.
     */
    public ViewActionCommand(String str, int commandId, Class cls) {
        super(str, cls);
        this.commandId = commandId;
    }
}
