/*
 * Hands its ServiceConfig straight to BaseHolder and declares nothing else.
 */
package unnamed;

public final class ForwardingServiceHandler extends BaseHolder implements ServiceContract {

    public ForwardingServiceHandler(ServiceConfig config) {
        super(config);
    }

}
