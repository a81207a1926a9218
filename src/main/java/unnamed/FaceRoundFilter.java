package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_SHORTEN (case 49). */
public final class FaceRoundFilter extends FaceFilterSpec {
    public FaceRoundFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
