package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_TRANSLATE_X (case 1). */
public final class EyesWidthFilter extends FaceFilterSpec {
    public EyesWidthFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
