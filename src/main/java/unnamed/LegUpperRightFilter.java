/*
 * Adds no members; its constructor hands host and params unchanged to BodyFilterSpec.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.LEG_UPPER_RIGHT (case 16). */
public final class LegUpperRightFilter extends BodyFilterSpec {
    public LegUpperRightFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
