/*
 * Pairs filter params, handed on to the Interceptor constructor, with a final FaceLandmarks host
 * that getHost reads back unchanged.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a FaceWarpFilter2 for this filter. */
public final class FaceWarpSpec2 extends Interceptor {
    public final FaceLandmarks host;

    public FaceWarpSpec2(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
