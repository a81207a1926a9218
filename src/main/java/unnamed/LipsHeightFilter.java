package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_POSITION (case 16). */
public final class LipsHeightFilter extends FaceFilterSpec {
    public LipsHeightFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
