/*
 * Static helpers for 2D point geometry and for index checks that throw with formatted messages.
 * The angle, distance and offset methods work in radians and fit together. For example,
 * offsetPolar(start, angleFromYAxis(start, end), distance(start, end)) gives back end: start (0,0)
 * and end (3,4) give distance 5 and sin 0.6, cos 0.8, so (3,4) again. The index checks build
 * messages with Guava's lenientFormat, which fills each %s in order.
 */
package unnamed;

import android.graphics.PointF;

public abstract class PointMath {
    public static final float angle(PointF start, PointF end) {

        // The result is in radians, from -π to π, measured from the positive x axis.
        return (float) Math.atan2(end.y - start.y, end.x - start.x);
    }

    public static final float distance(PointF start, PointF end) {
        return (float) Math.sqrt(
                Math.pow((double) end.x - start.x, 2) +

                        Math.pow((double) end.y - start.y, 2));
    }

    public static final boolean isLinearCurve(PointF[] curve) {
        // Floats are compared exactly, so only the control points (0,0), (0.5,0.5) and (1,1), with
        // no rounding error, count as linear.
        return curve.length == 3

                && curve[0].x == 0f

                && curve[0].y == 0f

                && curve[1].x == 0.5f

                && curve[1].y == 0.5f

                && curve[2].x == 1f

                && curve[2].y == 1f;
    }

    /** Maps the point into the unit square of the given bounds, with the y axis inverted. */
    public static final PointF normalizeFlipY(
            PointF point,

            float minX,

            float maxX,

            float minY,

            float maxY) {
        // For example, point (15,30) with x bounds 10..20 and y bounds 0..40 gives (0.5, 0.25). If
        // a minimum equals its maximum, float division gives an infinite or NaN coordinate.
        return new PointF(
                (point.x - minX) / (maxX - minX),

                1f - ((point.y - minY) / (maxY - minY))
        );
    }

    /** Maps the point into the unit square of the given bounds. */
    public static final PointF normalize(
            PointF point,

            float minX, float maxX, float minY, float maxY) {
        // The same example gives (0.5, 0.75). Points outside the bounds map outside 0..1.
        return new PointF(

                (point.x - minX) / (maxX - minX),

                (point.y - minY) / (maxY - minY)
        );
    }

    public static final PointF offsetPolar(PointF point, float angle, float offset) {

        // Sine goes to x and cosine to y, so an angle of 0 moves along the positive y axis,
        // matching angleFromYAxis.
        return new PointF(point.x + (float) Math.sin(angle) * offset,

                point.y + (float) Math.cos(angle) * offset);
    }

    public static final float angleFromYAxis(PointF start, PointF end) {

        double xOffset = end.x - start.x;

        double yOffset = end.y - start.y;

        // The arguments are swapped from the usual atan2 order, so the angle is measured from the
        // positive y axis toward x.
        return (float) Math.atan2(xOffset, yOffset);
    }

    /**
     * A valid index lies in 0 ≤ index < size. For example, index 5 with size 5 gives "index (5)
     * must be less than size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }

        String message;

        // A negative index is reported before the size is looked at, so a negative size is only
        // reported for a non-negative index.
        if (index < 0) {
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        } else {
            if (size < 0) {
                ThrowHelper.throwIllegalArgument(ViewAndTextUtils.concatIntAndString(size, "negative size: "));
                return;
            }

            message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        }

        throw new IndexOutOfBoundsException(message);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // A valid range satisfies 0 ≤ start ≤ end ≤ size. The start is checked first, then the
        // end, and then their order. For example, start 2, end 1 and size 5 give "end index (1)
        // must not be less than start index (2)".
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
                } else {
                    message = badPositionMessage(end, size, "end index");
                }
            } else {
                message = badPositionMessage(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message and returns it without throwing. An index equal to size is a valid
     * position here, unlike in checkElementIndex.
     */
    public static String badPositionMessage(int index, int size, String desc) {
        String message;
        if (index < 0) {
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else {
            if (size < 0) {
                ThrowHelper.throwIllegalArgument(ViewAndTextUtils.concatIntAndString(size, "negative size: "));
                return null;
            }

            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }

        return message;
    }

}
