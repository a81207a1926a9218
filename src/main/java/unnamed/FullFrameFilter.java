package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.BROWS_DISTANCE (case 38). */
public final class FullFrameFilter extends FaceFilterSpec {
    public FullFrameFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
