/*
 * Gathers fixed color roles (primary, on-primary, on-surface, on-surface-variant) and three alpha
 * levels: 0.1 faint, 0.38 disabled and 1.0 full.
 */
package unnamed;

public abstract class ColorTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final float faintAlpha;
    public static final ColorRole onSurfaceVariantColor;
    public static final float disabledAlpha;
    public static final float fullAlpha;
    public static final ColorRole onPrimaryColor;

    static {
        faintAlpha = 0.1F;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        disabledAlpha = 0.38F;
        fullAlpha = 1.0F;
        onPrimaryColor = ColorRole.OnPrimary;
    }
}
