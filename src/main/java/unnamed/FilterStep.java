package unnamed;

import java.util.Map;

/**
 * One effect step of a tool's preview: the effect's params, keyed as the tool's controls ("size",
 * "intensity", "glitch_alpha", ...). A tool returns a step alone or lists steps in a BitmapBundle2
 * (FaceEffectTool: blur, then HDR). The GL drawing of these effects stands nowhere in the sources:
 * a step only keeps its values, so there is nothing to draw beyond passing the input through.
 */
public abstract class FilterStep extends PreviewResult {
    public final Map params;

    public FilterStep(Map params) {
        super();
        this.params = params;
    }
}
