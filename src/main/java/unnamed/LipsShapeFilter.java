package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.LIPS_AUGMENTATION (case 21). */
public final class LipsShapeFilter extends FaceFilterSpec {
    public LipsShapeFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
