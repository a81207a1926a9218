/*
 * Final ServiceContract implementation that passes its ServiceConfig straight to BaseHolder.
 */
package unnamed;

public final class ServiceWrapper extends BaseHolder implements ServiceContract {

    public ServiceWrapper(ServiceConfig builder) {
        super(builder);
    }
}
