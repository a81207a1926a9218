/*
 * Passes the filter's params to the Interceptor base and keeps the face landmarks it was built
 * with, which getHost returns unchanged.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a VerticalBulgeFilter for this filter. */
public final class VerticalBulgeSpec extends Interceptor {
    public final FaceLandmarks host;

    public VerticalBulgeSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
