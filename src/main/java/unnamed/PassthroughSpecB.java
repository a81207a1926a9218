package unnamed;

import java.util.Map;

/** FilterRepository2.createLayer builds a PassthroughFilter for this filter. */
public final class PassthroughSpecB extends Interceptor {
    public PassthroughSpecB(Map params) {
        super(params);
    }
}
