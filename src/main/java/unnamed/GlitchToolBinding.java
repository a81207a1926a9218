/*
 * Holds the glitch panel's root ConstraintLayout and its four palette circles, which
 * GlitchToolView.attach builds in code. GlitchToolView.getBinding hands the binding out, and
 * getRoot returns the root as a View.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

/**
 * The views of GlitchToolView that its callers read: the four palette circles.
 */
public final class GlitchToolBinding implements ViewBinding {
    /**
     * The same layout that attach stores as the panel's view. The circles sit in a horizontal row
     * inside it.
     */
    public final ConstraintLayout rootView;
    public final ColorCircleView colorCircle1;
    public final ColorCircleView colorCircle2;
    public final ColorCircleView colorCircle3;
    public final ColorCircleView colorCircle4;

    /**
     * The circles come in attach's loop order, so colorCircle1 is circles[0], with id
     * ViewIds.glitchPalette + 1.
     */
    public GlitchToolBinding(ConstraintLayout rootView, ColorCircleView colorCircle1, ColorCircleView colorCircle2, ColorCircleView colorCircle3, ColorCircleView colorCircle4) {
        this.rootView = rootView;
        this.colorCircle1 = colorCircle1;
        this.colorCircle2 = colorCircle2;
        this.colorCircle3 = colorCircle3;
        this.colorCircle4 = colorCircle4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
