/*
 * Keeps the face landmarks next to the params passed to Interceptor; getHost returns the same
 * reference that was set at construction.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a LipsWarpProgram for this filter. */
public final class LipsWarpProgramSpec extends Interceptor {
    public final FaceLandmarks host;

    public LipsWarpProgramSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
