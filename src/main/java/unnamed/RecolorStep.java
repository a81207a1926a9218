package unnamed;

import java.util.Map;

/**
 * The recolor step of the eye-color tool's preview, with the tool's split-toning params
 * (ToolParams.forFeature for EYES_RECOLOR). EyeColorTool.renderFinalImage builds it under the name
 * ShareClickHandler, which is GiftOfferFragment's share click handler. As the other FilterSteps it
 * only keeps its values.
 */
public final class RecolorStep extends FilterStep {
    public RecolorStep(Map params) {
        super(params);
    }
}
