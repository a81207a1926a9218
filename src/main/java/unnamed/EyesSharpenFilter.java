package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_IRIS_SIZE (case 10). */
public final class EyesSharpenFilter extends FaceFilterSpec {
    public EyesSharpenFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
