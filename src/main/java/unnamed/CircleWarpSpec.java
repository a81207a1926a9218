/*
 * Filter spec that gives its parameter map to Interceptor and holds the FaceLandmarks it works on,
 * returned by getHost.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a CircleWarpFilter for this filter. */
public final class CircleWarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public CircleWarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
