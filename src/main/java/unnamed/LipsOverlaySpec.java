/*
 * Keeps the face landmarks it was built with in host; the parameter map goes on to Interceptor's
 * constructor.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a LipsOverlayFilter for this filter. */
public final class LipsOverlaySpec extends Interceptor {
    public final FaceLandmarks host;

    public LipsOverlaySpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
