/*
 * Holds a ServiceLocator and exposes it as a ServiceProvider.
 */
package unnamed;

public final class ConfigWrapper2 implements ServiceProvider {
    public final ServiceLocator config;

    public ConfigWrapper2(ServiceLocator config) {
        this.config = config;
    }
}
