/*
 * Adds nothing to BodyFilterSpec; the constructor passes the shared pose state and parameter map
 * straight up.
 */
package unnamed;

import java.util.Map;

/** BodyShapeTool's filter for AnchorPosition.ARM_FOREARM_LEFT (case 12). */
public final class ArmForearmLeftFilter extends BodyFilterSpec {
    public ArmForearmLeftFilter(ArmPoseState host, Map params) {
        super(host, params);
    }
}
