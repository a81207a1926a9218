/*
 * Combines several ServiceLocators into one. Each query walks factories in array order, and
 * resolveProvider delegates to the first locator whose hasProvider accepts the class, so earlier
 * entries win when two overlap. factories must be assigned before any call; with an empty array
 * hasProvider returns false.
 */
package unnamed;

public final class CompositeMessageFactory implements ServiceLocator {

    public ServiceLocator[] factories;

    @Override
    public final bp8 resolveProvider(Class clazz) {
        ServiceLocator[] serviceLocators = this.factories;
        for (ServiceLocator serviceLocator : serviceLocators) {
            if (serviceLocator.hasProvider(clazz)) {
                return serviceLocator.resolveProvider(clazz);
            }
        }
        // Reached only when no locator accepts the class; the message names the class.
        Log2.throwUnsupported("No factory is available for message type: " + clazz.getName());
        return null;
    }

    @Override
    public final boolean hasProvider(Class clazz) {
        ServiceLocator[] serviceLocators = this.factories;
        for (ServiceLocator serviceLocator : serviceLocators) {
            if (serviceLocator.hasProvider(clazz)) {
                return true;
            }
        }
        return false;
    }
}
