package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.BROWS_SHAPE (case 35). */
public final class BrowsShapeFilter extends FaceFilterSpec {
    public BrowsShapeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
