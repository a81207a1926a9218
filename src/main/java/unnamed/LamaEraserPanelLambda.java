package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * End callbacks of LamaMaskEditPanel's animations, written from EditorModeClickListener. Kind 0 ends
 * the fade-out of the main actions when mask editing opens: the faded actions leave the layout, as the edit
 * button and the bottom panel do at the same step.
 */
public final class LamaEraserPanelLambda implements Function1 {
    public final LamaMaskEditPanel panel;
    public final int kind;

    public LamaEraserPanelLambda(LamaMaskEditPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                panel.getBinding().mainActions.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
