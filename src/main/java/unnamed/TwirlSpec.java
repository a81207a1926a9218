/*
 * Holds the filter's params, passed to Interceptor, together with the FaceLandmarks host, which
 * getHost returns.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a TwirlFilter for this filter. */
public final class TwirlSpec extends Interceptor {
    public final FaceLandmarks host;

    public TwirlSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
