package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a PageCurlProgram for this filter. */
public final class KeyframeSpec2 extends Interceptor {
    public final ArmPoseState source;

    public KeyframeSpec2(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
