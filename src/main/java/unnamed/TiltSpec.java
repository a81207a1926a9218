/*
 * Keeps a parameter map, which it hands to Interceptor, together with the FaceLandmarks passed in,
 * which getHost returns.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a TiltFilter for this filter. */
public final class TiltSpec extends Interceptor {
    public final FaceLandmarks host;

    public TiltSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
