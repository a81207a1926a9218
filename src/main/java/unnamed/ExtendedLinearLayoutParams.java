/*
 * LinearLayout.LayoutParams with three extra per-child fields: an order value, an animation spec
 * and an interpolator. Every constructor only forwards to the matching superclass constructor, so
 * the extras start as 0 and null. Copying from another ExtendedLinearLayoutParams keeps its base
 * layout values but not these extras.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams {
    public int order;
    public TaggedDispatcher2 animationSpec;
    public Interpolator interpolator;

    public ExtendedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExtendedLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
