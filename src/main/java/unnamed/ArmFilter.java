package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.ARMS (case 9). */
public final class ArmFilter extends BodyFilterSpec {
    public ArmFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
