/*
 * Reads the elevation overlay settings once from a Context's theme and resources and keeps them as
 * final fields, with a null color resolution stored as 0.
 */
package unnamed;

import android.content.Context;

/**
 * Theme-resolved settings for elevation overlays.
 */
public final class ElevationOverlayConfig {

    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int accentOverlayColor;
    public final int surfaceColor;
    public final float density;

    /**
     * Math.round of this literal yields 5.
     */
    public static final int ELEVATION_OFFSET_DP = (int) Math.round(5.1000000000000005);

    public ElevationOverlayConfig(Context context) {
        this.elevationOverlayEnabled =
                ThemeAttributes.resolveBoolean(context.getTheme(), MaterialAttr.elevationOverlayEnabled, false);
        Integer resolvedOverlayColor =
                ThemeColors.resolveThemeColor(context, MaterialAttr.elevationOverlayColor);
        // A null result is stored as 0, which as an ARGB int is fully transparent; the accent and
        // surface colors below use the same fallback.
        this.overlayColor = resolvedOverlayColor != null ? resolvedOverlayColor : 0;

        Integer resolvedAccentOverlayColor =
                ThemeColors.resolveThemeColor(context, MaterialAttr.elevationOverlayAccentColor);
        this.accentOverlayColor = resolvedAccentOverlayColor != null ? resolvedAccentOverlayColor : 0;

        Integer resolvedSurfaceColor = ThemeColors.resolveThemeColor(context, MaterialAttr.colorSurface);
        this.surfaceColor = resolvedSurfaceColor != null ? resolvedSurfaceColor : 0;

        // Pixels per dp of the current display.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
