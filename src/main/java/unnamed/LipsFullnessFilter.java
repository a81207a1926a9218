package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_RESIZE (case 13). */
public final class LipsFullnessFilter extends FaceFilterSpec {
    public LipsFullnessFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
