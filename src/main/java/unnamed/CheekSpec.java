/*
 * Filter spec that passes its parameter map to Interceptor and keeps the FaceLandmarks it is for,
 * which getHost returns.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a CheekFilter for this filter. */
public final class CheekSpec extends Interceptor {
    public final FaceLandmarks host;

    public CheekSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
