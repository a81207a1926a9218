/*
 * Value object for a nose contour: the full point list plus center, top, tip and bottom points,
 * with field-by-field equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;

import java.util.List;

public final class NoseLandmark extends ContourShape {

    public final PointF bottom;
    public final PointF center;
    public final List<PointF> points;
    public final PointF tip;
    public final PointF top;

    public NoseLandmark(List<PointF> points, PointF center, PointF top, PointF tip, PointF bottom) {
        super();
        this.points = points;
        this.center = center;
        this.top = top;
        this.tip = tip;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj)
            return true;
        boolean flag;
        if(obj instanceof NoseLandmark) {
            NoseLandmark other = (NoseLandmark)obj;
            // points and center are compared by calling their own equals, so they must be
            // non-null; top, tip and bottom accept null through Intrinsics.areEqual.
            if(points.equals(other.points) && center.equals(other.center) && Intrinsics.areEqual(top, other.top) && Intrinsics.areEqual(tip, other.tip) && Intrinsics.areEqual(bottom, other.bottom))
                flag = true;
            else
                flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        // Chains points, center, top and tip with the factor 31, then adds bottom's hash. bottom
        // is dereferenced directly, so hashing needs it non-null even though equals accepts a null
        // bottom.
        int result = points.hashCode() * 31;
        int withCenter = TypeRegistry.combineHash(center, result, 31);
        int withTop = TypeRegistry.combineHash(top, withCenter, 31);
        int withTip = TypeRegistry.combineHash(tip, withTop, 31);
        return bottom.hashCode() + withTip;
    }

    @Override
    public final String toString() {
        return "NoseLandmark(points=" + points + ", center=" + center + ", top=" + top + ", tip=" + tip + ", bottom=" + bottom + ")";
    }
}
