/*
 * Adds no members; its constructor hands host and params unchanged to BodyFilterSpec.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.LEG_UPPER_LEFT (case 15). */
public final class LegUpperLeftFilter extends BodyFilterSpec {
    public LegUpperLeftFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
