/*
 * Builds DEFAULT from one fixed color and that color at alpha 0.4.
 */
package unnamed;

public abstract class DefaultColors {
    public static final ColorPair DEFAULT;

    static {
        final long appColor = ColorConversions.longToColorBits(0xFF4286F4L);
        DEFAULT = new ColorPair(appColor, ColorMath.withAlpha(0.4F, appColor));
    }
}
