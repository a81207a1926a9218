/*
 * Passes the filter's parameters to the Interceptor base and keeps the FaceLandmarks host it works
 * on, readable through getHost.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a DoubleSwirlFilter for this filter. */
public final class DoubleSwirlSpec extends Interceptor {
    public final FaceLandmarks host;

    public DoubleSwirlSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
