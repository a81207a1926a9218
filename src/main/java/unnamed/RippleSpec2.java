/*
 * Holds a filter's params, passed up to Interceptor, together with the FaceLandmarks host it was
 * built for; getHost returns that same host.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a RippleDistortion for this filter. */
public final class RippleSpec2 extends Interceptor {
    public final FaceLandmarks host;

    public RippleSpec2(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
