package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_POSITION (case 32). */
public final class NoseTipShapeFilter extends FaceFilterSpec {
    public NoseTipShapeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
