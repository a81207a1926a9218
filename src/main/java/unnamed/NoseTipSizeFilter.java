package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_TIP_LIFT (case 31). */
public final class NoseTipSizeFilter extends FaceFilterSpec {
    public NoseTipSizeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
