package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.EYES_RESIZE (case 0) and any feature past the last (default case). */
public final class EyesResizeFilter extends FaceFilterSpec {
    public EyesResizeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
