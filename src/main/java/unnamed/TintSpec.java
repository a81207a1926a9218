package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a TintFilter for this filter. */
public final class TintSpec extends Interceptor {
    public TintSpec(Map params) {
        super(params);
    }
}
