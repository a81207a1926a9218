package unnamed;

import java.util.Map;

/** The contrast adjustment of a tonal preset, with its params. */
public final class ContrastAdjustment extends Adjustment {
    public ContrastAdjustment(Map params) {
        super(params);
    }
}
