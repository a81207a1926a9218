package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_LOWER (case 20). */
public final class LipsCornersFilter extends FaceFilterSpec {
    public LipsCornersFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
