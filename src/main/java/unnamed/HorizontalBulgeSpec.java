package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a HorizontalBulgeFilter for this filter. */
public final class HorizontalBulgeSpec extends Interceptor {
    public final FaceLandmarks host;

    public HorizontalBulgeSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }
}
