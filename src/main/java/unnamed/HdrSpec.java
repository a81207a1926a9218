package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a HdrFilter for this filter. */
public final class HdrSpec extends Interceptor {
    public HdrSpec(Map params) {
        super(params);
    }
}
