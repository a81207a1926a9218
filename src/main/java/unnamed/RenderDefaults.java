/*
 * Singleton exposing fixed defaults as static constants: a filter preset, a blend preset, and four
 * PurchaseLogger values (primary, secondary, highlight and shadow).
 */
package unnamed;

public final class RenderDefaults {
    public static final RenderDefaults INSTANCE = new RenderDefaults();

    public static final FilterPreset defaultFilter = FilterPreset.DEFAULT;
    public static final PurchaseLogger primaryTint = PurchaseLogger.PRIMARY;
    public static final PurchaseLogger secondaryTint = PurchaseLogger.SECONDARY;
    public static final PurchaseLogger highlightTint = PurchaseLogger.HIGHLIGHT;
    public static final PurchaseLogger shadowTint = PurchaseLogger.SHADOW;
    public static final BlendPreset defaultBlend = BlendPreset.DEFAULT;
}
