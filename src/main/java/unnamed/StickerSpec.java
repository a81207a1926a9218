package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a StickerLayer for this filter. */
public final class StickerSpec extends Interceptor {
    public final ArmPoseState source;

    public StickerSpec(ArmPoseState source, Map params) {
        super(params);
        this.source = source;
    }
}
