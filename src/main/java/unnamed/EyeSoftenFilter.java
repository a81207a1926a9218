package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_CHEEKS (case 56). */
public final class EyeSoftenFilter extends FaceFilterSpec {
    public EyeSoftenFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
