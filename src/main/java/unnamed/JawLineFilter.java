package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.JAW_DEFINE (case 43). */
public final class JawLineFilter extends FaceFilterSpec {
    public JawLineFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
