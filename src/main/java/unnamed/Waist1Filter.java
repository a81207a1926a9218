package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.WAIST1 (case 0). */
public final class Waist1Filter extends BodyFilterSpec {
    public Waist1Filter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
