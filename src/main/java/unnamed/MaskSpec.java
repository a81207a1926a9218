package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a MaskLayer for this filter. */
public final class MaskSpec extends Interceptor {
    public final ArmPoseState source;

    public MaskSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
