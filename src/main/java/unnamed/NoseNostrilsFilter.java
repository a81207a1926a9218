package unnamed;

import java.util.Map;

/** buildOverlays' filter for FaceFeature.NOSE_ROOT (case 29). */
public final class NoseNostrilsFilter extends FaceFilterSpec {
    public NoseNostrilsFilter(FaceLandmarks host, Map params) {
        super(host, params);
    }
}
