/*
 * Filter spec that hands its parameter map to Interceptor and stores the FaceLandmarks it applies
 * to, read back through getHost.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a CheekboneWarpProgram for this filter. */
public final class CheekboneSpec extends Interceptor {
    public final FaceLandmarks host;

    public CheekboneSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
