package unnamed;

import java.util.Map;

/**
 * The glitch effect's preview step (FaceEffectTool), with the effect's params.
 */
public final class GlitchFilter extends FilterStep {
    public GlitchFilter(Map params) {
        super(params);
    }
}
