/*
 * Holds the filter's params through Interceptor and the FaceLandmarks host it was built with,
 * which getHost returns as stored.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a FaceWarpFilter for this filter. */
public final class FaceWarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public FaceWarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
