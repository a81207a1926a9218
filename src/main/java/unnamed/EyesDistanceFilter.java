package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_WIDTH (case 3). */
public final class EyesDistanceFilter extends FaceFilterSpec {
    public EyesDistanceFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
