/*
 * Parses a cubic-bezier easing from text and evaluates it as a curve from (0,0) to (1,1) with
 * control points (x1,y1) and (x2,y2). Both lookups find the parameter whose x matches the input by
 * bisection, which relies on x rising with the parameter, then read y near it.
 */
package unnamed;

public final class CubicBezierEasing extends TransitionNames {
    public final double x1;
    public final double x2;
    public final double y1;
    public final double y2;

    public CubicBezierEasing(String str) {
        this.spec = str;
        // Codes 40, 44 and 41 are '(', ',' and ')'. The four numbers are read in the order x1, y1,
        // x2, y2, and a missing delimiter makes substring or parseDouble throw.
        int indexOf = str.indexOf(40);
        int indexOf2 = str.indexOf(44, indexOf);
        this.x1 = Double.parseDouble(str.substring(indexOf + 1, indexOf2).trim());
        int indexOf3 = str.indexOf(44, indexOf2 + 1);
        this.y1 = Double.parseDouble(str.substring(indexOf2 + 1, indexOf3).trim());
        int i = indexOf3 + 1;
        int indexOf4 = str.indexOf(44, i);
        this.x2 = Double.parseDouble(str.substring(i, indexOf4).trim());
        this.y2 = Double.parseDouble(str.substring(indexOf4 + 1, str.indexOf(41, indexOf4 + 1)).trim());
    }

    public final double bezierX(double d) {
        double d2 = 1.0d - d;
        return (this.x2 * (d2 * 3.0d * d * d)) + (this.x1 * (d2 * 3.0d * d2 * d)) + (d * d * d);
    }

    public final double bezierY(double d) {
        double d2 = 1.0d - d;
        return (this.y2 * (d2 * 3.0d * d * d)) + (this.y1 * (d2 * 3.0d * d2 * d)) + (d * d * d);
    }

    @Override
    public final double getDerivative(double d) {
        double d2 = 0.5d;
        double d3 = 0.5d;
        // Thirteen halvings narrow the step to about 0.00006; the slope is then the finite
        // difference dy/dx across that step.
        while (d2 > 1.0E-4d) {
            d2 *= 0.5d;
            if (bezierX(d3) < d) {
                d3 += d2;
            } else {
                d3 -= d2;
            }
        }
        return (bezierY(d3 + d2) - bezierY(d3 - d2)) / (bezierX(d3 + d2) - bezierX(d3 - d2));
    }

    @Override
    public final double getInterpolation(double d) {
        // Inputs outside 0..1 are clamped. Inside that range, six halvings leave a step of
        // 0.0078125, and y is linearly interpolated between the curve points on either side.
        if (d <= 0.0d) {
            return 0.0d;
        }
        if (d >= 1.0d) {
            return 1.0d;
        }
        double d2 = 0.5d;
        double d3 = 0.5d;
        while (d2 > 0.01d) {
            d2 *= 0.5d;
            if (bezierX(d3) < d) {
                d3 += d2;
            } else {
                d3 -= d2;
            }
        }
        double d4 = d3 - d2;
        double bezierX = bezierX(d4);
        double d5 = d3 + d2;
        double bezierX2 = bezierX(d5);
        double bezierY = bezierY(d4);
        return ((d - bezierX) * (bezierY(d5) - bezierY) / (bezierX2 - bezierX)) + bezierY;
    }
}
