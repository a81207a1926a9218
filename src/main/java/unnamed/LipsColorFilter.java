package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_POUTY (case 22). */
public final class LipsColorFilter extends FaceFilterSpec {
    public LipsColorFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
