package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_TILT (case 5). */
public final class EyesLiftFilter extends FaceFilterSpec {
    public EyesLiftFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
