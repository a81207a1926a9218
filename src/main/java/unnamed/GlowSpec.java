/*
 * Holds a glow filter's params through Interceptor, plus the FaceLandmarks it follows, which
 * getHost returns as stored.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a GlowShader for this filter. */
public final class GlowSpec extends Interceptor {
    public final FaceLandmarks host;

    public GlowSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
