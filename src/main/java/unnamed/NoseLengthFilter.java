package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_NARROW (case 28). */
public final class NoseLengthFilter extends FaceFilterSpec {
    public NoseLengthFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
