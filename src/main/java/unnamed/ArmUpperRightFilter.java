/*
 * Declares no members beyond a constructor that forwards the shared ArmPoseState and parameter map
 * to BodyFilterSpec.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.ARM_UPPER_RIGHT (case 11). */
public final class ArmUpperRightFilter extends BodyFilterSpec {
    public ArmUpperRightFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
