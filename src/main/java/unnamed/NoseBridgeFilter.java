package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_RAISE (case 26). */
public final class NoseBridgeFilter extends FaceFilterSpec {
    public NoseBridgeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
