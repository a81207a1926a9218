package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a PanLayer for this filter. */
public final class PanSpec extends Interceptor {
    public final ArmPoseState source;

    public PanSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
