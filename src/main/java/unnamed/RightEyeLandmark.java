/*
 * A value object extending ContourShape that holds a point list, a center point and two floats,
 * size and height. Its equals, hashCode and toString are each built from all four fields.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class RightEyeLandmark extends ContourShape {
    public final float height;
    public final List<PointF> points;
    public final PointF center;
    public final float size;

    /**
     * The list reference is stored exactly as given and is not copied here.
     */
    public RightEyeLandmark(List<PointF> points, PointF center, float size, float height) {
        this.points = points;
        this.center = center;
        this.size = size;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RightEyeLandmark) {
                RightEyeLandmark rightEyeLandmark = (RightEyeLandmark) obj;
                // Points compare with List.equals, so their order matters. Float.compare treats
                // two NaN values as equal and treats 0.0 and -0.0 as different.
                if (this.points.equals(rightEyeLandmark.points) && this.center.equals(rightEyeLandmark.center) && Float.compare(this.size, rightEyeLandmark.size) == 0 && Float.compare(this.height, rightEyeLandmark.height) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.points.hashCode();
        PointF pointF = this.center;
        // The hash starts from the points hash times 31, folds in the center and then the size
        // through TypeRegistry helpers with 31, and adds the height's hash last with no further
        // multiply.
        return Float.hashCode(this.height) + TypeRegistry.hashFloat(TypeRegistry.combineHash(pointF, hashCode * 31, 31), this.size, 31);
    }

    @Override
    public String toString() {
        List<PointF> list = this.points;
        PointF pointF = this.center;
        float f = this.size;
        float f2 = this.height;
        // The output has the form RightEyeLandmark(points=..., center=..., size=1.5, height=2.0),
        // with the floats printed by StringBuilder.
        StringBuilder sb = new StringBuilder();
        sb.append("RightEyeLandmark(points=");
        sb.append(list);
        sb.append(", center=");
        sb.append(pointF);
        sb.append(", size=");
        sb.append(f);
        sb.append(", height=");
        sb.append(f2);
        sb.append(")");
        return sb.toString();
    }
}
