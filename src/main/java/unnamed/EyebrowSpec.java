/*
 * Holds the filter's params together with the face landmarks the eyebrow warp layer is placed by.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a EyebrowWarpFilter for this filter. */
public final class EyebrowSpec extends Interceptor {
    /**
     * The landmarks object is passed in, not created.
     */
    public final FaceLandmarks host;

    public EyebrowSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
