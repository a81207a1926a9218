package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ContrastFilter for this filter. */
public final class ContrastSpec extends Interceptor {
    public ContrastSpec(Map params) {
        super(params);
    }
}
