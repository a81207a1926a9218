package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_MIDDLE (case 53). */
public final class FaceLiftFilter extends FaceFilterSpec {
    public FaceLiftFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
