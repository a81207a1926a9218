package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_LIFT (case 11). */
public final class EyesColorFilter extends FaceFilterSpec {
    public EyesColorFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
