/*
 * Adds nothing of its own: host and params pass unchanged to FaceFilterSpec, and only the type
 * tells it apart.
 */
package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.BROWS_LEVELING (case 37). */
public final class BrowsLevelingFilter extends FaceFilterSpec {
    public BrowsLevelingFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
