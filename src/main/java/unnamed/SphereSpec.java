/*
 * A filter spec that keeps the face landmarks it was built with, beside the params its Interceptor
 * base receives.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SphereParams for this filter. */
public final class SphereSpec extends Interceptor {
    public final FaceLandmarks host;

    public SphereSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
