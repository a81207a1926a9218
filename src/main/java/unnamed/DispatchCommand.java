/*
 * Carries one call on a MediaPreviewView as a Moxy ViewCommand, so the view-state machinery can
 * queue and replay it by tag and strategy class. A numeric index picks the call, so one command
 * class serves every method.
 */
package unnamed;

import moxy.viewstate.ViewCommand;

public final class DispatchCommand extends ViewCommand<MediaPreviewView> {
    /**
     * Index of the view method that apply invokes; each value from 0 to 20 maps to one method.
     */
    public final int methodIndex;

    /**
     * tag and strategy go straight to ViewCommand, which uses them to decide how the command is
     * kept and reapplied.
     */
    public DispatchCommand(String tag, int methodIndex, Class strategy) {
        super(tag, strategy);
        this.methodIndex = methodIndex;
    }

    @Override
    public final void apply(MediaPreviewView mvpView) {

        switch (methodIndex) {
            case 0:
                mvpView.clearSelection();
                break;
            case 1:
                mvpView.hideLoading();
                break;
            case 2:
                mvpView.showSaving();
                break;
            case 3:
                mvpView.resetZoom();
                break;
            case 4:
                mvpView.hideContent();
                break;
            case 5:
                mvpView.showRetryButton();
                break;
            case 6:
                mvpView.hideControls();
                break;
            case 7:
                mvpView.showContent();
                break;
            case 8:
                mvpView.showLoading();
                break;
            case 9:
                mvpView.showProgressDialog();
                break;
            case 10:
                mvpView.showEmptyState();
                break;
            case 11:
                mvpView.showTutorial();
                break;
            case 12:
                mvpView.enableEditing();
                break;
            case 13:
                mvpView.hidePreview();
                break;
            case 14:
                mvpView.hideProgress();
                break;
            case 15:
                mvpView.showToast();
                break;
            case 16:
                mvpView.reset();
                break;
            case 17:
                mvpView.showUnsavedWarning();
                break;
            case 18:
                mvpView.showCamera();
                break;
            case 19:
                mvpView.showRetry();
                break;
            case 20:
                mvpView.showDetails();
                break;
            // Every index outside 0 to 20, including negatives and 21 or more, calls showSearch
            // instead of failing.
            default:
                mvpView.showSearch();
                break;
        }
    }
}
