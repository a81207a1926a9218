package unnamed;

import java.util.Map;

/**
 * The saturation step of a preview, with its "saturation" param (written from its caller, SuspendTaskContinuation kind 4).
 */
public final class SaturationStep extends FilterStep {
    public SaturationStep(Map params) {
        super(params);
    }
}
