package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * True hides the container's background and the other panels, false shows them fully. Kind 0
 * (highlights) toggles the shadows group and any other kind (shadows) toggles the highlights group;
 * the balance slider and the before/after button are shared.
 */
public final class AlphaListener implements Function1 {
    public final int kind;
    public final ToolPanel panel;

    public AlphaListener(ToolPanel panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        ToolPanel panel = this.panel;
        boolean isThemeChanged = (Boolean) o;
        switch (kind) {
            case 0:
                // Drawable alpha takes an int from 0 to 255, while view alpha takes a float from 0
                // to 1.
                panel.getIxdaZaBinding().ixdaZaContainer.getBackground().setAlpha(isThemeChanged ? 0 : 255);
                ((ConstraintLayout) panel.getIxdaZaBinding().shadows.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((ConstraintLayout) panel.getIxdaZaBinding().balance.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((FrameLayout) panel.getIxdaZaBinding().btnBeforeAfter.view).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            default:
                panel.getIxdaZaBinding().ixdaZaContainer.getBackground().setAlpha(isThemeChanged ? 0 : 255);
                ((ConstraintLayout) panel.getIxdaZaBinding().highlights.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((ConstraintLayout) panel.getIxdaZaBinding().balance.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((FrameLayout) panel.getIxdaZaBinding().btnBeforeAfter.view).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                return Unit.INSTANCE;
        }
    }
}
