package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a VibranceTempFilter for this filter. */
public final class VibranceSpec extends Interceptor {
    public VibranceSpec(Map params) {
        super(params);
    }
}
