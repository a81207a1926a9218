/*
 * Holds the face landmarks beside the params handed to Interceptor; getHost returns that
 * reference, which is fixed at construction.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a LipsWarpFilter for this filter. */
public final class LipsWarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public LipsWarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
