package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.WAIST3 (case 3). */
public final class Waist3Filter extends BodyFilterSpec {
    public Waist3Filter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
