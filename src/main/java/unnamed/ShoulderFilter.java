package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.SHOULDER (case 7). */
public final class ShoulderFilter extends BodyFilterSpec {
    public ShoulderFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
