package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for the HDR GL layer that FilterRepository2 builds for a HdrSpec (with its LUT drawable,
 * under the name HdrFilter, which the tree's hdr.glsl render pass already holds) and that
 * ModeDispatcher mode 19 sets up (hdr_intensity). Its shader program stands nowhere in the sources.
 * The resources, the LUT drawable id and the intensity are kept as fields; drawing passes the input
 * through with GlProgram's default program.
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
