package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_SHAPE (case 57). */
public final class EyeToneFilter extends FaceFilterSpec {
    public EyeToneFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
