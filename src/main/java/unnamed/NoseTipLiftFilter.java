package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_NOSTRILS (case 30). */
public final class NoseTipLiftFilter extends FaceFilterSpec {
    public NoseTipLiftFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
