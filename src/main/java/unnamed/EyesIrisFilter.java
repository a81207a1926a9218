package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_INNER (case 7). */
public final class EyesIrisFilter extends FaceFilterSpec {
    public EyesIrisFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
