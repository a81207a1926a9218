package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a TextLayer for this filter. */
public final class TextSpec extends Interceptor {
    public final ArmPoseState source;

    public TextSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
