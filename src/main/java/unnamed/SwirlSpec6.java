/*
 * Keeps the face landmarks host beside the parameter map given to Interceptor; getHost returns
 * that host as passed.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SwirlFilter6 for this filter. */
public final class SwirlSpec6 extends Interceptor {
    public final FaceLandmarks host;

    public SwirlSpec6(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
