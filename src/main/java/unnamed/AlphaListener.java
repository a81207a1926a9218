package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * True hides the backdrop and panels, false shows them fully. Kind 0 toggles mainPanel and any
 * other kind toggles altPanel; the remaining views are shared.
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
                panel.getIxdaZaBinding().backdrop.getBackground().setAlpha(isThemeChanged ? 0 : 255);
                ((ConstraintLayout) panel.getIxdaZaBinding().mainPanel.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((ConstraintLayout) panel.getIxdaZaBinding().controlPanel.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((FrameLayout) panel.getIxdaZaBinding().frameHolder.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            default:
                panel.getIxdaZaBinding().backdrop.getBackground().setAlpha(isThemeChanged ? 0 : 255);
                ((ConstraintLayout) panel.getIxdaZaBinding().altPanel.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((ConstraintLayout) panel.getIxdaZaBinding().controlPanel.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                ((FrameLayout) panel.getIxdaZaBinding().frameHolder.root).setAlpha(isThemeChanged ? 0.0f : 1.0f);
                return Unit.INSTANCE;
        }
    }
}
