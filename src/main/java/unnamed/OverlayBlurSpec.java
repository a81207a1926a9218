package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a OverlayBlurFilter for this filter. */
public final class OverlayBlurSpec extends Interceptor {
    public OverlayBlurSpec(Map params) {
        super(params);
    }
}
