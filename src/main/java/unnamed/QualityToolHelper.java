package unnamed;

import java.util.Map;

/**
 * The exposure step of the eye-color tool's preview (EyeColorTool.renderFinalImage, "exposure"). As the
 * other FilterSteps it only keeps its values.
 */
public final class QualityToolHelper extends FilterStep {
    public QualityToolHelper(Map params) {
        super(params);
    }
}
