package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a GlitchParams for this filter. */
public final class GlitchSpec extends Interceptor {
    public GlitchSpec(Map params) {
        super(params);
    }
}
