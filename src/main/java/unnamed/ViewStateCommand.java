/*
 * A Moxy view command that replays one stored view call. The int action picks both the view
 * interface the target is cast to and the method called on it. Codes 0 to 11 drive
 * BeautificationView; 12, 14, 16, 17 and 18 drive ImageEditView; 13, 15 and 19 drive ElreLioView;
 * and 20 to 28, plus any other code, drive PhotoEditorView. Because the cast is fixed for each
 * code, a command must only be applied to a view of the matching type, or apply throws
 * ClassCastException.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class ViewStateCommand extends ViewCommand {
    public final int action;

    /**
     * str and cls go to ViewCommand as the command tag and the strategy class, which Moxy uses to
     * decide how the command is kept in view state; action selects the call.
     */
    public ViewStateCommand(String str, int action, Class cls) {
        super(str, cls);
        this.action = action;
    }

    @Override
    public final void apply(MvpView mvpView) {
        switch (this.action) {
            case 0:
                ((BeautificationView) mvpView).hideIntensitySlider();
                return;
            case 1:
                ((BeautificationView) mvpView).hideProcessedImage();
                return;
            case 2:
                ((BeautificationView) mvpView).hideProgress();
                return;
            case 3:
                ((BeautificationView) mvpView).initUI();
                return;
            case 4:
                ((BeautificationView) mvpView).lockSave();
                return;
            case 5:
                ((BeautificationView) mvpView).processedImageFadeOut();
                return;
            case 6:
                ((BeautificationView) mvpView).showAlertDialog();
                return;
            case 7:
                ((BeautificationView) mvpView).showIntensitySlider();
                return;
            case 8:
                ((BeautificationView) mvpView).showNetworkError();
                return;
            case 9:
                ((BeautificationView) mvpView).showNetworkTooSlowError();
                return;
            case 10:
                ((BeautificationView) mvpView).showProgress();
                return;
            case 11:
                ((BeautificationView) mvpView).unlockSave();
                return;
            // Codes 12 to 19 switch back and forth between ImageEditView and ElreLioView, so check
            // the cast for each code before reusing a number.
            case 12:
                ((ImageEditView) mvpView).hideProgress();
                return;
            case 13:
                ((ElreLioView) mvpView).hideProgress();
                return;
            case 14:
                ((ImageEditView) mvpView).showLoading();
                return;
            case 15:
                ((ElreLioView) mvpView).requestReadWritePermissions();
                return;
            case 16:
                ((ImageEditView) mvpView).showEmptyState();
                return;
            case 17:
                ((ImageEditView) mvpView).showContent();
                return;
            case 18:
                ((ImageEditView) mvpView).showProgress();
                return;
            case 19:
                ((ElreLioView) mvpView).showProgress();
                return;
            // PhotoEditorView codes start here at 20 with finishScreen and run up to 28.
            case 20:
                ((PhotoEditorView) mvpView).finishScreen();
                return;
            case 21:
                ((PhotoEditorView) mvpView).hideRetry();
                return;
            case 22:
                ((PhotoEditorView) mvpView).hideError();
                return;
            case 23:
                ((PhotoEditorView) mvpView).hidePaywall();
                return;
            case 24:
                ((PhotoEditorView) mvpView).showEmptyState();
                return;
            case 25:
                ((PhotoEditorView) mvpView).hideContent();
                return;
            case 26:
                ((PhotoEditorView) mvpView).hideLoading();
                return;
            case 27:
                ((PhotoEditorView) mvpView).showPaywall();
                return;
            case 28:
                ((PhotoEditorView) mvpView).enableEditing();
                return;
            // Any code outside 0 to 28, including negative ones, calls hideSpinner on a
            // PhotoEditorView.
            default:
                ((PhotoEditorView) mvpView).hideSpinner();
                return;
        }
    }
}
