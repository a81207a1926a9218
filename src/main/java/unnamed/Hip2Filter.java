package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.HIP2 (case 5). */
public final class Hip2Filter extends BodyFilterSpec {
    public Hip2Filter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
