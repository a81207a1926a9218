/*
 * Holds one curve segment as three public, mutable PointF values: two control points and a vertex.
 * It has an empty constructor and a constructor that takes the three points, plus a toString that
 * prints all three.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public final class BezierSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Starts all three points at (0, 0). Each is its own PointF, so moving one leaves the others
     * where they are.
     */
    public BezierSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @NonNull
    public String toString() {
        Object[] values = new Object[6];
        values[0] = Float.valueOf(this.vertex.x);
        values[1] = Float.valueOf(this.vertex.y);
        values[2] = Float.valueOf(this.controlPoint1.x);
        values[3] = Float.valueOf(this.controlPoint1.y);
        values[4] = Float.valueOf(this.controlPoint2.x);
        values[5] = Float.valueOf(this.controlPoint2.y);
        // Prints the vertex first, then cp1 and cp2, each rounded to two decimals, e.g.
        // "v=1.00,2.50 cp1=0.00,0.00 cp2=3.33,4.00". String.format without a Locale uses the
        // default locale, so the decimal separator can be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", values);
    }

    /**
     * Keeps the caller's PointF objects themselves rather than copies, so later changes made
     * through those references show up in this segment.
     */
    public BezierSegment(@NonNull PointF controlPoint1, @NonNull PointF controlPoint2, @NonNull PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
