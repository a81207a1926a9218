/*
 * Value holder for a center point: it returns the very PointF it was built with and describes
 * itself as centerControl.
 */
package unnamed;

import android.graphics.PointF;

public final class CenterControl extends ValueHolder3 {

    public final PointF point;

    public CenterControl(final PointF point) {
        super(point);
        this.point = point;
    }

    @Override
    public Object getValue() {
        return this.point;
    }

    @Override
    public String getDescription() {
        return "centerControl";
    }
}
