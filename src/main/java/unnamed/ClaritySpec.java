package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a ClarityProgram for this filter. */
public final class ClaritySpec extends Interceptor {
    public ClaritySpec(Map params) {
        super(params);
    }
}
