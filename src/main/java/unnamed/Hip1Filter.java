package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.HIP1 (case 4). */
public final class Hip1Filter extends BodyFilterSpec {
    public Hip1Filter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
