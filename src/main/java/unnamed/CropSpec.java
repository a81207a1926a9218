package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a CropLayer for this filter. */
public final class CropSpec extends Interceptor {
    public final ArmPoseState source;

    public CropSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
