package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for the HDR layer FilterRepository2 builds for an HdrSpec (from the resources and the
 * LUT drawable DrawableRes2.hdr_3) and that ModeDispatcher variant 19 sets up ("hdr_intensity" ->
 * hdrIntensity). Its shader program stands nowhere in the sources; the name the builder used,
 * HdrFilter, is the GlShaderPass HDR pass with another constructor. The values are kept as fields;
 * drawing passes the input through with GlProgram's default program.
 */
public final class HdrIntensityFilter extends GlProgram {
    public final Resources resources;
    public final int lutResId;
    public float hdrIntensity;

    public HdrIntensityFilter(Resources resources, int lutResId) {
        this.resources = resources;
        this.lutResId = lutResId;
    }
}
