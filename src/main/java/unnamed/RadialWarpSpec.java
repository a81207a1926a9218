/*
 * Holds the FaceLandmarks a radial warp is built around and hands the filter params to the
 * Interceptor constructor.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a RadialWarpProgram for this filter. */
public final class RadialWarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public RadialWarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
