package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a RippleFilter for this filter. */
public final class RippleSpec extends Interceptor {
    public final FaceLandmarks host;

    public RippleSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }
}
