package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.BROWS_TILT (case 36). */
public final class BrowsTiltFilter extends FaceFilterSpec {
    public BrowsTiltFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
