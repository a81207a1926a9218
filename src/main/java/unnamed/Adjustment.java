package unnamed;

import java.util.Map;

/**
 * One adjustment of a tonal preset (ElreLioFunction kind 1 builds the "retro" preset from six):
 * its params, keyed by the adjustment's control ("highlights", "exposure", "vignette", ...).
 */
public abstract class Adjustment {
    public final Map params;

    public Adjustment(Map params) {
        this.params = params;
    }
}
