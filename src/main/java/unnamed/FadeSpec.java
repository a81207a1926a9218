package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a FadeLayer for this filter. */
public final class FadeSpec extends Interceptor {
    public final ArmPoseState source;

    public FadeSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
