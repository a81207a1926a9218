package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a TintLayer for this filter. */
public final class TintSpec2 extends Interceptor {
    public final ArmPoseState source;

    public TintSpec2(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
