package unnamed;

import java.util.Map;

/**
 * The glitch effect's preview step (FaceEffectTool), with the effect's params. GlitchFilter names the
 * glitch GL program (MultiUseHelper's params listener), so the step has its own name, as BlurStep.
 */
public final class GlitchStep extends FilterStep {
    public GlitchStep(Map params) {
        super(params);
    }
}
