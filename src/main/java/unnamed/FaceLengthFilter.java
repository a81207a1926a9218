package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_CHEEKBONES (case 47). */
public final class FaceLengthFilter extends FaceFilterSpec {
    public FaceLengthFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
