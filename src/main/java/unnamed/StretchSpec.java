/*
 * Holds the FaceLandmarks a stretch filter needs beside its params, which go to Interceptor;
 * getHost returns the same reference.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a StretchFilter for this filter. */
public final class StretchSpec extends Interceptor {
    public final FaceLandmarks host;

    public StretchSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
