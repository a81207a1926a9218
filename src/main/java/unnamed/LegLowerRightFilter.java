/*
 * Adds no members; its constructor hands host and params unchanged to BodyFilterSpec.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.LEG_LOWER_RIGHT (case 18). */
public final class LegLowerRightFilter extends BodyFilterSpec {
    public LegLowerRightFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
