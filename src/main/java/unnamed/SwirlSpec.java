/*
 * Pairs a face landmarks host, set once in the constructor, with the parameter map handed to
 * Interceptor.
 */
package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SwirlFilter for this filter. */
public final class SwirlSpec extends Interceptor {
    public final FaceLandmarks host;

    public SwirlSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
