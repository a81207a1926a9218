package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.WAIST_SLIM (case 1). */
public final class WaistSlimFilter extends BodyFilterSpec {
    public WaistSlimFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
