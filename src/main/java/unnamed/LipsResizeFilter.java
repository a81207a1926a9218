package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_HEIGHT (case 14). */
public final class LipsResizeFilter extends FaceFilterSpec {
    public LipsResizeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
