/*
 * Concrete Interceptor that adds no members and relies entirely on inherited behavior.
 */
package unnamed;

public final class DefaultInterceptor extends Interceptor {
}
