package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_EYELIDS (case 9). */
public final class BelleVanFilter extends FaceFilterSpec {
    public BelleVanFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
