package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_OUTER (case 8). */
public final class EyesBrightenFilter extends FaceFilterSpec {
    public EyesBrightenFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
