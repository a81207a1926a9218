package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a MirrorFilter for this filter. */
public final class MirrorSpec extends Interceptor {
    public MirrorSpec(Map params) {
        super(params);
    }
}
