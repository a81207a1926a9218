package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_RESIZE (case 24). */
public final class NoseResizeFilter extends FaceFilterSpec {
    public NoseResizeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
