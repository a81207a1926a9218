/*
 * Pairs a FaceLandmarks host with a params map handed to Interceptor; getHost returns that same
 * host, set once at construction.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a BulgeDistortionFilter for this filter. */
public final class BulgeDistortionSpec extends Interceptor {
    public final FaceLandmarks host;

    public BulgeDistortionSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
