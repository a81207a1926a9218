package unnamed;

import java.util.Map;

/**
 * A filter that is applied, as opposed to DisabledState. Coroutines.withInterceptor puts one
 * behind DisabledState in a group.
 */
public abstract class ActiveInterceptor extends Interceptor {
    public ActiveInterceptor(Map params) {
        super(params);
    }
}
