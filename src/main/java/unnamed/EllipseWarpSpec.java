/*
 * Carries a warp layer's inputs: the face landmarks it is placed against, kept in host, and the
 * parameter map handed to the Interceptor base.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a EllipseWarpProgram for this filter. */
public final class EllipseWarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public EllipseWarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
