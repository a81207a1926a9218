/*
 * Keeps a filter's parameters through its Interceptor base, together with the FaceLandmarks host
 * it is built for, which getHost returns.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a DirectionalWarpFilter for this filter. */
public final class DirectionalWarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public DirectionalWarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
