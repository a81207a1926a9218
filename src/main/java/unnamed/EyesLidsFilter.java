package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_TAIL (case 6). */
public final class EyesLidsFilter extends FaceFilterSpec {
    public EyesLidsFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
