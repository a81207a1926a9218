package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a VolumeLayer for this filter. */
public final class VolumeSpec extends Interceptor {
    public final ArmPoseState source;

    public VolumeSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
