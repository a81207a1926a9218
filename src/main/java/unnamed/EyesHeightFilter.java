package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_TRANSLATE_Y (case 2). */
public final class EyesHeightFilter extends FaceFilterSpec {
    public EyesHeightFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
