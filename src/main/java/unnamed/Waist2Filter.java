package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.WAIST2 (case 2). */
public final class Waist2Filter extends BodyFilterSpec {
    public Waist2Filter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
