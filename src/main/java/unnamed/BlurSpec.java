package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a BlurLayer for this filter. */
public final class BlurSpec extends Interceptor {
    public final ArmPoseState source;

    public BlurSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
