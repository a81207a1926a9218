package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_PHILTRUM (case 52). */
public final class FaceTiltFilter extends FaceFilterSpec {
    public FaceTiltFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
