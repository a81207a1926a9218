package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_TILT (case 23). */
public final class LipsGlossFilter extends FaceFilterSpec {
    public LipsGlossFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
