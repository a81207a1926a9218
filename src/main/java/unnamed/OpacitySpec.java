package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a OpacityLayer for this filter. */
public final class OpacitySpec extends Interceptor {
    public final ArmPoseState source;

    public OpacitySpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
