/*
 * Adds no members; its constructor hands host and params unchanged to BodyFilterSpec.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.LEG_LOWER_LEFT (case 17). */
public final class LegLowerLeftFilter extends BodyFilterSpec {
    public LegLowerLeftFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
