package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * No-argument view command; kind picks the view and the method. Kinds 0-5 are SaveViewState's
 * (PhotoEditorView), 6-29 EditorToolsViewState's (MediaEditView). The view state passes the tag
 * and the strategy.
 */
public final class ShowViewCommand extends ViewCommand {
    public final int kind;

    public ShowViewCommand(String tag, int kind, Class strategy) {
        super(tag, strategy);
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView view) {
        // Each case is the view-state method that builds that kind; the tag is in the comment.
        switch (kind) {
            case 0: ((PhotoEditorView) view).clearPreview(); break; // showProgress
            case 1: ((PhotoEditorView) view).showLoading(); break; // showRateOurAppDialog
            case 2: ((PhotoEditorView) view).showError(); break; // showRoot
            case 3: ((PhotoEditorView) view).showContent(); break; // showSave
            case 4: ((PhotoEditorView) view).disableEditing(); break; // showSaveGif
            case 5: ((PhotoEditorView) view).showRetry(); break; // stopExport
            case 6: ((MediaEditView) view).showHint(); break; // dismissTooltip
            case 7: ((MediaEditView) view).hideToolbar(); break; // hideProgress
            case 8: ((MediaEditView) view).showConfirm(); break; // hideToolsCategories
            case 9: ((MediaEditView) view).hideLoading(); break; // hideTools
            case 10: ((MediaEditView) view).close(); break; // initControls
            case 11: ((MediaEditView) view).showPlaceholder(); break; // initToolGroupsRecycler
            case 12: ((MediaEditView) view).showLoader(); break; // initToolsCategories
            case 13: ((MediaEditView) view).showPaywall(); break; // lockAllUI
            case 14: ((MediaEditView) view).clearSelection(); break; // lockUI
            case 15: ((MediaEditView) view).scrollToTop(); break; // onBack
            case 16: ((MediaEditView) view).showRetry(); break; // openPhotoPicker
            case 17: ((MediaEditView) view).hideSpinner(); break; // openUpsell
            case 18: ((MediaEditView) view).showSaving(); break; // redraw
            case 19: ((MediaEditView) view).showContent(); break; // resetEditorViews
            case 20: ((MediaEditView) view).showEmptyState(); break; // showDemo
            case 21: ((MediaEditView) view).showRetryDialog(); break; // showFreeSavingsDialog
            case 22: ((MediaEditView) view).showSuccess(); break; // showHomeAndGallery
            case 23: ((MediaEditView) view).finish(); break; // showProgress
            case 24: ((MediaEditView) view).reset(); break; // showProgressDelayed
            case 25: ((MediaEditView) view).notifyChanged(); break; // showSaveToolTip
            case 26: ((MediaEditView) view).showBlank(); break; // showSelectPhoto
            case 27: ((MediaEditView) view).hideRetry(); break; // showTools
            case 28: ((MediaEditView) view).hideEditor(); break; // showZoomView
            default: ((MediaEditView) view).showEditor(); break; // switchToEmptyShader
        }
    }
}
