package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.JAW_POINTY (case 45). */
public final class DoubleChinFilter extends FaceFilterSpec {
    public DoubleChinFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
