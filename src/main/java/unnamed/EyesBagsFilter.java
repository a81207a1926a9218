package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_LEVELING (case 12). */
public final class EyesBagsFilter extends FaceFilterSpec {
    public EyesBagsFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
