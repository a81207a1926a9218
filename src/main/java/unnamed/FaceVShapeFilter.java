package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.FACE_WIDTH (case 50). */
public final class FaceVShapeFilter extends FaceFilterSpec {
    public FaceVShapeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
