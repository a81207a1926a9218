/*
 * Implements ServiceProvider by holding the single NoOpListener2 given at construction.
 */
package unnamed;

public final class ServiceHolder implements ServiceProvider {
    public final NoOpListener2 service;

    public ServiceHolder(NoOpListener2 service) {
        this.service = service;
    }
}
