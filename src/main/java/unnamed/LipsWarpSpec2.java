/*
 * Pairs the face landmarks with the params given to Interceptor; the host field is set once and
 * getHost returns it.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a LipsWarpProgram2 for this filter. */
public final class LipsWarpSpec2 extends Interceptor {
    public final FaceLandmarks host;

    public LipsWarpSpec2(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
