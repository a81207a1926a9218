package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_FULL (case 18). */
public final class LipsUpperFilter extends FaceFilterSpec {
    public LipsUpperFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
