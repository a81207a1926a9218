package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a GlowFilter for this filter. */
public final class GlowSpecA extends Interceptor {
    public GlowSpecA(Map params) {
        super(params);
    }
}
