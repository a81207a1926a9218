package unnamed;

import java.util.Map;

/**
 * The VHS effect's preview step (BlurTool variant 2), with the effect's params ("noise", "offset",
 * "alpha"); as the other FilterSteps it only keeps its values.
 */
public final class VhsLayer extends FilterStep {
    public VhsLayer(Map params) {
        super(params);
    }
}
