package unnamed;

import java.util.Map;

/** The exposure adjustment of a tonal preset, with its params. */
public final class ExposureAdjustment extends Adjustment {
    public ExposureAdjustment(Map params) {
        super(params);
    }
}
