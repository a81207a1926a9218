package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SaturationFilter for this filter. */
public final class SaturationSpec extends Interceptor {
    public SaturationSpec(Map params) {
        super(params);
    }
}
