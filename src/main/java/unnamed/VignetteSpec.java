package unnamed;

import java.util.Map;

/**
 * FilterRepository2.createLayer builds a VignetteFilter for this filter.
 * This and the other specs createLayer tests (written from createLayer alone) are built by no file yet.
 */
public final class VignetteSpec extends Interceptor {
    public VignetteSpec(Map params) {
        super(params);
    }
}
