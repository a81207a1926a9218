package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SharpenLayer for this filter. */
public final class SharpenSpec extends Interceptor {
    public SharpenSpec(Map params) {
        super(params);
    }
}
