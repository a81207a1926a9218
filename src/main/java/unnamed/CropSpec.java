package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a LensWarpProgram for this filter (AppUtils mode 9, its listener, casts to it). */
public final class CropSpec extends Interceptor {
    public final ArmPoseState source;

    public CropSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
