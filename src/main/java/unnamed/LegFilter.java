package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.LEGS (case 14). */
public final class LegFilter extends BodyFilterSpec {
    public LegFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
