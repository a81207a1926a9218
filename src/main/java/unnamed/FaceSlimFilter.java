package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_BOTTOM (case 48). */
public final class FaceSlimFilter extends FaceFilterSpec {
    public FaceSlimFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
