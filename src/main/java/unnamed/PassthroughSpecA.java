package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a PassthroughFilter for this filter. */
public final class PassthroughSpecA extends Interceptor {
    public PassthroughSpecA(Map params) {
        super(params);
    }
}
