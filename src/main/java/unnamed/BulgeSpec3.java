/*
 * Holds a FaceLandmarks host beside a params map passed to Interceptor; the host is final and
 * getHost returns it.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a BulgeFilter3 for this filter. */
public final class BulgeSpec3 extends Interceptor {
    public final FaceLandmarks host;

    public BulgeSpec3(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
