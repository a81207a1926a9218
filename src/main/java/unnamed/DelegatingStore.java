/*
 * Implements Store by holding a StoreDelegate and adds no methods.
 */
package unnamed;

public final class DelegatingStore implements Store {
    public final StoreDelegate delegate;

    public DelegatingStore(StoreDelegate delegate) {
        this.delegate = delegate;
    }
}
