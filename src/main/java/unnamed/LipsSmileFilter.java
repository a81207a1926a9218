package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_CUPIDS_BOW (case 17). */
public final class LipsSmileFilter extends FaceFilterSpec {
    public LipsSmileFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
