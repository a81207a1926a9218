package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.BELLY1 (case 6). */
public final class BellyFilter extends BodyFilterSpec {
    public BellyFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
