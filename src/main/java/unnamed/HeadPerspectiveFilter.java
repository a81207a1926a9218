/*
 * Adds no state or behaviour; host and params go straight to FaceFilterSpec.
 */
package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.HEAD_PERSPECTIVE (case 40). */
public final class HeadPerspectiveFilter extends FaceFilterSpec {
    public HeadPerspectiveFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
