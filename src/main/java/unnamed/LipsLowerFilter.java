package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_UPPER (case 19). */
public final class LipsLowerFilter extends FaceFilterSpec {
    public LipsLowerFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
