package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ScaleLayer for this filter. */
public final class ScaleSpec extends Interceptor {
    public final ArmPoseState source;

    public ScaleSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
