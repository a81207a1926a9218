/*
 * ServiceProvider holding the given ServiceSource in a public final field.
 */
package unnamed;

public final class DelegatingWrapper2 implements ServiceProvider {
    public final ServiceSource delegate;

    public DelegatingWrapper2(ServiceSource delegate) {
        this.delegate = delegate;
    }
}
