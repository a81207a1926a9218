package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a SkinSmoothFilter for this filter. */
public final class SkinSmoothSpec extends Interceptor {
    public SkinSmoothSpec(Map params) {
        super(params);
    }
}
