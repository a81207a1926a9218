/*
 * Lets callers check for, and look up, a Provider2 keyed by a class.
 */
package unnamed;

/**
 * Common service locator
 */
public interface ServiceLocator {
    boolean hasProvider(Class<?> taskClassName);

    Provider2 resolveProvider(Class<?> taskClassName);
}
