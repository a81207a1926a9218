/*
 * Converts a packed color from one color space to another. convert unpacks red, green, blue and
 * alpha and turns the three color channels into three coordinates in the working space. It then
 * multiplies them by an optional per-channel scale and asks the output space to build the result,
 * keeping the original alpha.
 */
package unnamed;

public class ColorConverter {
    public final ColorSpace2 workingSpace;
    public final ColorSpace2 inputSpace;
    public final ColorSpace2 outputSpace;
    public final float[] scale;

    public ColorConverter(final ColorSpace2 colorSpace, final ColorSpace2 colorSpace2, final int n) {
        // The destination is passed twice: unadapted as inputSpace and adapted as outputSpace,
        // while the source appears only in its adapted form as workingSpace.
        this(colorSpace2, ColorConverter.toWorkingSpace(colorSpace), ColorConverter.toWorkingSpace(colorSpace2), ColorConverter.scaleFor(colorSpace, colorSpace2, n));
    }

    /**
     * Returns a scale only when n is 3 and exactly one of the two spaces passes the model check.
     * If the source passes, the scale is its white point XYZ divided by referenceXyz per channel,
     * and if the destination passes it is referenceXyz divided by that white point. In every other
     * case it returns null.
     */
    private static float[] scaleFor(final ColorSpace2 colorSpace2, final ColorSpace2 colorSpace3, final int n) {
        float[] b = null;
        if (n == 3) {
            final boolean d = ColorSpaces.isModel(colorSpace2.model, 12884901888L);
            final boolean d2 = ColorSpaces.isModel(colorSpace3.model, 12884901888L);
            // True when exactly one of the two flags is set.
            if ((!d || !d2) && (d || d2)) {
                final WhitePoint d3 = ((ColorSpaceHolder) (d ? colorSpace2 : colorSpace3)).whitePoint;
                final float[] e = ColorConstants.referenceXyz;
                float[] xyz;
                if (d) {
                    xyz = d3.toXYZ();
                }
                else {
                    xyz = e;
                }
                if (d2) {
                    b = d3.toXYZ();
                }
                else {
                    b = e;
                }
                return new float[] { xyz[0] / b[0], xyz[1] / b[1], xyz[2] / b[2] };
            }
        }
        return null;
    }

    private static ColorSpace2 toWorkingSpace(final ColorSpace2 colorSpace2) {
        if (ColorSpaces.isModel(colorSpace2.model, 12884901888L)) {
            return ColorSpaceConverter.adapt(colorSpace2);
        }
        return colorSpace2;
    }

    public long convert(final long n) {
        final float g = ColorUtils2.red(n);
        final float f = ColorUtils2.green(n);
        final float d = ColorUtils2.blue(n);
        final float c = ColorUtils2.alpha(n);
        final ColorSpace2 workingSpace = this.workingSpace;
        final long d2 = workingSpace.toXyPacked(g, f, d);
        // The high 32 bits hold the first coordinate and the low 32 bits the second, each as raw
        // float bits.
        float intBitsToFloat = Float.intBitsToFloat((int)(d2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int)(d2 & 0xFFFFFFFFL));
        float e = workingSpace.toZ(g, f, d);
        final float[] scale = this.scale;
        if (scale != null) {
            intBitsToFloat *= scale[0];
            intBitsToFloat2 *= scale[1];
            e *= scale[2];
        }
        return this.outputSpace.toColor(intBitsToFloat, intBitsToFloat2, e, c, this.inputSpace);
    }

    public ColorConverter(final ColorSpace2 inputSpace, final ColorSpace2 workingSpace, final ColorSpace2 outputSpace, final float[] scale) {
        this.inputSpace = inputSpace;
        this.workingSpace = workingSpace;
        this.outputSpace = outputSpace;
        this.scale = scale;
    }
}
