package unnamed;

import java.util.Map;

/** The highlights adjustment of a tonal preset, with its params. */
public final class HighlightsAdjustment extends Adjustment {
    public HighlightsAdjustment(Map params) {
        super(params);
    }
}
