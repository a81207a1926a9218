package unnamed;

import java.util.Map;

/** The strength adjustment of a tonal preset, with its params. */
public final class StrengthAdjustment extends Adjustment {
    public StrengthAdjustment(Map params) {
        super(params);
    }
}
