package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_TEMPLE (case 51). */
public final class FaceSymmetryFilter extends FaceFilterSpec {
    public FaceSymmetryFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
