/*
 * Function object whose invoke runs one of several UI reset routines on a FilterToolPresenter,
 * chosen by the caseId fixed at construction. Cases 0 and 3 and the default branch all first
 * detach the BeautyOverlayView hosted in subscriptionContainer and hide its background. After
 * that, case 0 applies any mask the editor was holding back, while the default branch clears the
 * editor's mask selection. Case 1 hides the intensity slider, case 2 passes the argument, as a
 * View, to hideOnClick, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BeautyResetAction implements Function1 {
    public final int caseId;
    public final FilterToolPresenter presenter;

    public BeautyResetAction(FilterToolPresenter presenter, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        final int caseId = this.caseId;
        final FilterToolPresenter presenter = this.presenter;
        // Stays null unless the container's first child is a BeautyOverlayView, so the listener
        // step below is skipped for any other child or an empty container.
        BeautyOverlayView beautyOverlayView = null;
        switch (caseId) {
            case 0:
                final View childAt = presenter.getBinding().subscriptionContainer.getChildAt(0);
                if (childAt instanceof BeautyOverlayView) {
                    beautyOverlayView = (BeautyOverlayView) childAt;
                }
                if (beautyOverlayView != null) {
                    // The listener is cleared before removeAllViews, so the detached overlay no
                    // longer holds one.
                    beautyOverlayView.setListener(null);
                }
                presenter.getBinding().subscriptionBackground.setVisibility(View.GONE);
                presenter.getBinding().subscriptionContainer.removeAllViews();
                final BeautyMaskPresenter editor = presenter.editor;
                // The flag is raised before refreshAdapter(null) runs.
                editor.resetPending = true;
                editor.refreshAdapter(null);
                // A mask held in pendingProMask is selected and then set to null, so it is applied
                // at most once.
                if (editor.pendingProMask != null) {
                    ((FilterToolPresenter) editor.getToolView()).hideFilterTools();
                    final MaskItem2 pendingProMask = editor.pendingProMask;
                    editor.selectMask(pendingProMask);
                    editor.pendingProMask = null;
                }
                return Unit.INSTANCE;
            case 1:
                presenter.getBinding().intensitySliderContainer.setVisibility(View.INVISIBLE);
                return Unit.INSTANCE;
            case 2:
                // obj must be a View here; any other type raises ClassCastException.
                presenter.hideOnClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                final View childAt2 = presenter.getBinding().subscriptionContainer.getChildAt(0);
                if (childAt2 instanceof BeautyOverlayView) {
                    beautyOverlayView = (BeautyOverlayView) childAt2;
                }
                if (beautyOverlayView != null) {
                    beautyOverlayView.setListener(null);
                }
                presenter.getBinding().subscriptionBackground.setVisibility(View.GONE);
                presenter.getBinding().subscriptionContainer.removeAllViews();
                return Unit.INSTANCE;
            default:
                final View childAt3 = presenter.getBinding().subscriptionContainer.getChildAt(0);
                if (childAt3 instanceof BeautyOverlayView) {
                    beautyOverlayView = (BeautyOverlayView) childAt3;
                }
                if (beautyOverlayView != null) {
                    beautyOverlayView.setListener(null);
                }
                presenter.getBinding().subscriptionBackground.setVisibility(View.GONE);
                presenter.getBinding().subscriptionContainer.removeAllViews();
                presenter.getBinding().masks.getAdapter();
                final BeautyMaskPresenter editor2 = presenter.editor;
                editor2.getClass();
                AppLogger.ensureInitialized();
                AppLogger.instance.log(4, "Beauty: reset mask selection");
                editor2.pendingProMask = null;
                editor2.selectedMask = null;
                editor2.refreshAdapter(null);
                // With pendingProMask and selectedMask both cleared, a new MaskItem2 built from
                // empty strings and a true first flag is selected in their place.
                editor2.selectMask(new MaskItem2("", "", "", true, false, false, false, false));
                ((FilterToolPresenter) editor2.getToolView()).hideSlidersIfVisible();
                return Unit.INSTANCE;
        }
    }
}
