/*
 * A subclass with no members of its own: all behaviour and state come from BodyFilterSpec, which
 * receives host and params as given.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.ARM_UPPER_LEFT (case 10). */
public final class ArmUpperLeftFilter extends BodyFilterSpec {
    public ArmUpperLeftFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
