package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_HEIGHT (case 4). */
public final class EyesTiltFilter extends FaceFilterSpec {
    public EyesTiltFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
