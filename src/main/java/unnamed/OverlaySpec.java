package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a OverlayLayer for this filter. */
public final class OverlaySpec extends Interceptor {
    public final ArmPoseState source;

    public OverlaySpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
