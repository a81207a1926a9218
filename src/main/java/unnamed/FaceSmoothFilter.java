package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_SCULPT (case 54). */
public final class FaceSmoothFilter extends FaceFilterSpec {
    public FaceSmoothFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
