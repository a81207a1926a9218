package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.BROAD (case 8). */
public final class BroadFilter extends BodyFilterSpec {
    public BroadFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
