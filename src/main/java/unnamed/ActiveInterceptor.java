package unnamed;

/**
 * A filter that is applied, as opposed to DisabledState. Coroutines.withInterceptor puts one
 * behind DisabledState in a group.
 */
public interface ActiveInterceptor extends Interceptor {
}
