package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ColorLayer for this filter. */
public final class ColorSpec extends Interceptor {
    public final ArmPoseState source;

    public ColorSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
