/*
 * Holds one path command as a type character plus its float parameters, and supplies arcToBezier,
 * which appends an elliptical arc to an android Path as a series of cubic Bezier curves. The copy
 * constructor gives the new node its own params array, so editing one node's params leaves the
 * other untouched. The two-argument constructor stores the array it is given without copying it.
 */
package unnamed;

import android.graphics.Path;

public final class PathDataNode {
    public char type;
    public final float[] params;

    /**
     * The type is copied; params is a copy of the source array.
     */
    public PathDataNode(PathDataNode source) {
        this.type = source.type;
        float[] sourceParams = source.params;
        this.params = java.util.Arrays.copyOf(sourceParams, sourceParams.length);
    }

    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) with radii a, b rotated by theta degrees,
     * approximated by cubic Bezier segments.
     */
    public static void arcToBezier(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaRad = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        // The start point is kept in double precision and moves to each segment's end as the loop
        // advances.
        double startX = x0;
        double startY = y0;
        double radiusX = a;
        // Endpoints transformed into the unit-circle space of the ellipse
        double x0p = (startY * sinTheta + startX * cosTheta) / radiusX;
        double radiusY = b;
        // This is a rotation by -theta followed by division by the radii, which maps the ellipse
        // onto a unit circle.
        double y0p = (startY * cosTheta + -x0 * sinTheta) / radiusY;
        double endY = y1;
        double x1p = (endY * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (endY * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distSquared = dy * dy + dx * dx;
        // Identical endpoints give a zero chord, so nothing is drawn; this also avoids the
        // division by zero on the next line.
        if (distSquared == 0.0) {
            return;
        }
        // disc is 1/d² − 1/4, where d is the chord length in unit space. It is negative when d
        // exceeds 2, the diameter of the unit circle, meaning no unit circle passes through both
        // points.
        double disc = 1.0 / distSquared - 0.25;
        if (disc < 0.0) {
            // Radii too small to reach the end point: enlarge them and retry
            float adjust = (float) (Math.sqrt(distSquared) / 1.99999);
            arcToBezier(path, x0, y0, x1, y1, a * adjust, adjust * b, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        // The center lies at the midpoint plus or minus s·(−dy, dx). Its distance from either
        // endpoint is then √(s²d² + d²/4) = 1, so it is a unit circle through both points.
        double s = Math.sqrt(disc);
        double sdx = dx * s;
        double sdy = s * dy;
        double centerXp;
        double centerYp;
        // Equal flags put the center on one side of the chord and unequal flags on the other.
        // Together with the sweep direction fixed below, this picks one of the four possible arcs.
        if (isMoreThanHalf == isPositiveArc) {
            centerXp = midX - sdy;
            centerYp = midY + sdx;
        } else {
            centerXp = midX + sdy;
            centerYp = midY - sdx;
        }
        double eta1 = Math.atan2(y0p - centerYp, x0p - centerXp);
        double sweep = Math.atan2(y1p - centerYp, x1p - centerXp) - eta1;
        // When the sign of sweep disagrees with isPositiveArc, a full turn is added or removed so
        // the arc runs the requested way. Example: sweep −π/2 with isPositiveArc true becomes
        // 3π/2.
        if (isPositiveArc != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            } else {
                sweep += 6.283185307179586;
            }
        }
        // The center goes back to path space: it is scaled by the radii and then rotated by
        // +theta.
        double scaledCenterX = centerXp * radiusX;
        double scaledCenterY = centerYp * radiusY;
        double centerX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
        double centerY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
        // Each segment covers at most π/4. Example: sweep 3π/2 gives ceil(6) = 6 segments of π/4
        // each.
        int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
        double cosTheta2 = Math.cos(thetaRad);
        double sinTheta2 = Math.sin(thetaRad);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosTheta2;
        double rySin = radiusY * sinTheta2;
        // ep1 is the derivative of the ellipse point with respect to the angle at eta1, which
        // gives the tangent at the segment's start.
        double ep1x = negRxCos * sinEta1 - rySin * cosEta1;
        double negRxSin = negRadiusX * sinTheta2;
        double ryCos = radiusY * cosTheta2;
        double anglePerSegment = sweep / segments;
        double ep1y = cosEta1 * ryCos + sinEta1 * negRxSin;
        int i = 0;
        while (i < segments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = radiusX * cosTheta2 * cosEta2 + centerX - rySin * sinEta2;
            double e2y = ryCos * sinEta2 + (radiusX * sinTheta2 * cosEta2 + centerY);
            double ep2x = negRxCos * sinEta2 - rySin * cosEta2;
            double ep2y = cosEta2 * ryCos + sinEta2 * negRxSin;
            double delta = eta2 - eta1;
            double tanHalf = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha = sin(δ)(√(4 + 3tan²(δ/2)) − 1)/3 gives how far the two control points sit
            // along the start and end tangents for a single cubic spanning angle δ.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) (ep1x * alpha + startX), (float) (ep1y * alpha + startY), (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            i++;
            // The end point and tangent of each segment become the start of the next, so
            // consecutive cubics join with matching tangents.
            startY = e2y;
            eta1 = eta2;
            ep1y = ep2y;
            ep1x = ep2x;
            startX = e2x;
        }
    }

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }
}
