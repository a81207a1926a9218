package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a FisheyeProgram for this filter (its listener, ModeDispatcher2 mode 18, casts to it). */
public final class MirrorSpec extends Interceptor {
    public MirrorSpec(Map params) {
        super(params);
    }
}
