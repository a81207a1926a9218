/*
 * One-argument callback on a tool panel whose effect is fixed by kind at construction. Kind 0
 * stops the progress view's repeats and hides it together with the loading overlay, 1 hides the
 * four hint views, 2 hides the tooltip, and any other value shows the progress view and plays it.
 * The view argument must be non-null, but apart from that check it is not used, and every case
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityAction implements Function1 {
    public final int kind;
    public final SyvaVexToolPanel host;

    public VisibilityAction(SyvaVexToolPanel syvaVexToolPanel, int i) {
        this.kind = i;
        this.host = syvaVexToolPanel;
    }

    @Override
    public final Object invoke(Object view) {
        // The literal 8 passed to setVisibility in several cases equals View.GONE, the constant
        // used for the progress view.
        switch (this.kind) {
            case 0:
                View view2 = (View) view;
                view2.getClass();
                SyvaVexToolPanel syvaVexToolPanel = this.host;
                syvaVexToolPanel.getBinding().progressView.setRepeatCount(0);
                syvaVexToolPanel.getBinding().progressView.setVisibility(View.GONE);
                syvaVexToolPanel.getBinding().loadingOverlay.setVisibility(8);
                return Unit.INSTANCE;
            case 1:
                View view3 = (View) view;
                view3.getClass();
                SyvaVexToolPanel syvaVexToolPanel2 = this.host;
                syvaVexToolPanel2.getBinding().hintBackground.setVisibility(8);
                syvaVexToolPanel2.getBinding().hintArrow.setVisibility(8);
                syvaVexToolPanel2.getBinding().hintTitle.setVisibility(8);
                syvaVexToolPanel2.getBinding().hintText.setVisibility(8);
                return Unit.INSTANCE;
            case 2:
                View view4 = (View) view;
                view4.getClass();
                this.host.getBinding().tooltip.setVisibility(8);
                return Unit.INSTANCE;
            default:
                View view5 = (View) view;
                view5.getClass();
                SyvaVexToolPanel syvaVexToolPanel3 = this.host;
                // The default case reverses case 0: the view becomes visible, its repeat count
                // changes from 0 to -1, and playback starts.
                syvaVexToolPanel3.getBinding().progressView.setVisibility(View.VISIBLE);
                syvaVexToolPanel3.getBinding().progressView.setRepeatCount(-1);
                syvaVexToolPanel3.getBinding().progressView.playAnimation();
                return Unit.INSTANCE;
        }
    }
}
