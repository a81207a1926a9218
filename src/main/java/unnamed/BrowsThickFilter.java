package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.BROWS_THICK (case 33). */
public final class BrowsThickFilter extends FaceFilterSpec {
    public BrowsThickFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
