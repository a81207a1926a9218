package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SpeedLayer for this filter. */
public final class SpeedSpec extends Interceptor {
    public final ArmPoseState source;

    public SpeedSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
