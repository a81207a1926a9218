package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ExposureFilter for this filter. */
public final class ExposureSpec extends Interceptor {
    public ExposureSpec(Map params) {
        super(params);
    }
}
