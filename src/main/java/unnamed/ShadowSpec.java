package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ShadowLayer for this filter. */
public final class ShadowSpec extends Interceptor {
    public final ArmPoseState source;

    public ShadowSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
