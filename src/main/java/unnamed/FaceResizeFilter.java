package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.HEAD_SIZE (case 39). */
public final class FaceResizeFilter extends FaceFilterSpec {
    public FaceResizeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
