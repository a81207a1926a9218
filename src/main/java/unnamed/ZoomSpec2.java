package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ZoomLayer for this filter. */
public final class ZoomSpec2 extends Interceptor {
    public final ArmPoseState source;

    public ZoomSpec2(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
