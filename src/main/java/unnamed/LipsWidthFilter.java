package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_WIDTH (case 15). */
public final class LipsWidthFilter extends FaceFilterSpec {
    public LipsWidthFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
