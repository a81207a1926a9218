package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.BROWS_LIFT (case 34). */
public final class BrowsLiftFilter extends FaceFilterSpec {
    public BrowsLiftFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
