package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_TIP (case 25). */
public final class NoseTipFilter extends FaceFilterSpec {
    public NoseTipFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
