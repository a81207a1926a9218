/*
 * Applies a spline value to a view attribute: setValue evaluates valueAt(position) and passes it
 * through AttributeApplier with target.
 */
package unnamed;

import android.view.View;

public final class ArrayPropertyAnimator extends PropertySpline {
    public float[] values;
    public CustomVariable target;

    @Override
    public final void setTarget(final CustomVariable target) {
        this.target = target;
    }

    @Override
    public final void setValue(final View view, final float position) {
        final float[] values = this.values;
        // values must already be set with length at least one; slots past 0 pass through
        // unchanged.
        values[0] = this.valueAt(position);
        AttributeApplier.apply(this.target, view, values);
    }
}
