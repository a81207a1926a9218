package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.JAW_WIDTH (case 42). */
public final class JawWidthFilter extends FaceFilterSpec {
    public JawWidthFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
