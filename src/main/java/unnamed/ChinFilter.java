package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.JAW_CHIN (case 44). */
public final class ChinFilter extends FaceFilterSpec {
    public ChinFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
