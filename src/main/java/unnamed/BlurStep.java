package unnamed;

import java.util.Map;

/**
 * The blur step of a preview, with its "size" param (FaceEffectTool's HDR preview blurs first).
 */
public final class BlurStep extends FilterStep {
    public BlurStep(Map params) {
        super(params);
    }
}
