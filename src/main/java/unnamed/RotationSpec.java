package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a RotationLayer for this filter. */
public final class RotationSpec extends Interceptor {
    public final ArmPoseState source;

    public RotationSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
