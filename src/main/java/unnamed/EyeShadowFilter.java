package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_EYEBROWS (case 58). */
public final class EyeShadowFilter extends FaceFilterSpec {
    public EyeShadowFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
