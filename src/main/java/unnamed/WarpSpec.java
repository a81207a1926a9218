/*
 * Keeps the face landmarks it is given beside the params, which go up to Interceptor; getHost
 * returns that same stored reference.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a WarpProgram for this filter. */
public final class WarpSpec extends Interceptor {
    public final FaceLandmarks host;

    public WarpSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
