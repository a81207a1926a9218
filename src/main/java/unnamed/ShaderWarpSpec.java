/*
 * Pairs the face landmarks a warp filter works on with the parameter map passed to Interceptor.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ShaderWarpFilter for this filter. */
public final class ShaderWarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public ShaderWarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
