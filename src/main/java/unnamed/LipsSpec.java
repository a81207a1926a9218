/*
 * Keeps the face landmarks it was built with in host, while the parameter map goes to
 * Interceptor's constructor.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a LipsFilter for this filter. */
public final class LipsSpec extends Interceptor {
    public final FaceLandmarks host;

    public LipsSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
