/*
 * Stores the given face landmarks next to the params passed on to Interceptor; getHost hands back
 * that same reference.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ZoomFilter for this filter. */
public final class ZoomSpec extends Interceptor {
    public final FaceLandmarks host;

    public ZoomSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
