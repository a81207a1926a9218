package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a BlackPointFilter2 for this filter. */
public final class BlackPointSpec extends Interceptor {
    public BlackPointSpec(Map params) {
        super(params);
    }
}
