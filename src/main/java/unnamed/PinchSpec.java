/*
 * Pairs the filter's parameter map, handed up to Interceptor, with the face landmarks it acts on,
 * read back through getHost.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a PinchFilter for this filter. */
public final class PinchSpec extends Interceptor {
    public final FaceLandmarks host;

    public PinchSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
