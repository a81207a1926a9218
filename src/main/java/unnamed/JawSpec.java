package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a JawFilter for this filter. */
public final class JawSpec extends Interceptor {
    public final FaceLandmarks host;

    public JawSpec(FaceLandmarks host, Map params) {
        super(params);
        this.host = host;
    }

    public final FaceLandmarks getHost() {
        return this.host;
    }
}
