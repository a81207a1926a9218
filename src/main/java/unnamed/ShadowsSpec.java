package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ShadowShaderProgram for this filter. */
public final class ShadowsSpec extends Interceptor {
    public ShadowsSpec(Map params) {
        super(params);
    }
}
