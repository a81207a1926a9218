/*
 * Pairs face landmarks with a parameter map that goes to the Interceptor base; getHost returns the
 * landmarks it was given.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a RegionBulgeFilter for this filter. */
public final class RegionBulgeSpec extends Interceptor {
    public final FaceLandmarks host;

    public RegionBulgeSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
