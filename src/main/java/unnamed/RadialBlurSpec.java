/*
 * Holds a filter's parameter map through Interceptor, plus the FaceLandmarks host passed at
 * construction.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a RadialBlurFilter for this filter. */
public final class RadialBlurSpec extends Interceptor {
    public final FaceLandmarks host;

    public RadialBlurSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
