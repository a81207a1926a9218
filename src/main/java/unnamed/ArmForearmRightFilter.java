/*
 * Passes host and params unchanged to BodyFilterSpec, declaring no fields or methods of its own.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.ARM_FOREARM_RIGHT (case 13). */
public final class ArmForearmRightFilter extends BodyFilterSpec {
    public ArmForearmRightFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
