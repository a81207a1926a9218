package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_EYEBAGS (case 55). */
public final class EyeGlowFilter extends FaceFilterSpec {
    public EyeGlowFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
