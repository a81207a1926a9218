package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.JAW_SIZE (case 41). */
public final class JawResizeFilter extends FaceFilterSpec {
    public JawResizeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
