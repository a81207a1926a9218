package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_WIDTH (case 27). */
public final class NoseWidthFilter extends FaceFilterSpec {
    public NoseWidthFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
