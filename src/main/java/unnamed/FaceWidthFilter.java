package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_SLIM (case 46). */
public final class FaceWidthFilter extends FaceFilterSpec {
    public FaceWidthFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
