package unnamed;

import java.util.Map;

/** The vignette adjustment of a tonal preset, with its params. */
public final class VignetteAdjustment extends Adjustment {
    public VignetteAdjustment(Map params) {
        super(params);
    }
}
