/*
 * Keeps the face landmarks it was built with in host; the parameter map goes on to Interceptor's
 * constructor.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a LipsWarpRenderer for this filter. */
public final class LipsRendererSpec extends Interceptor {
    public final FaceLandmarks host;

    public LipsRendererSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
