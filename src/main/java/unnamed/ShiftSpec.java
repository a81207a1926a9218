/*
 * A filter spec that carries its parameter map plus a FaceLandmarks host, which getHost returns.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ShiftFilter for this filter. */
public final class ShiftSpec extends Interceptor {
    public final FaceLandmarks host;

    public ShiftSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
