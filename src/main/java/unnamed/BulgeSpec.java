/*
 * Holds a FaceLandmarks host beside a params map passed to Interceptor; the host is final and
 * getHost returns it.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a BulgeFilter for this filter. */
public final class BulgeSpec extends Interceptor {
    public final FaceLandmarks host;

    public BulgeSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
