/*
 * Wraps one Delegate in a WrapperBase; the reference is fixed at construction.
 */
package unnamed;

public final class DelegatingWrapper3 extends WrapperBase {
    public final Delegate delegate;

    public DelegatingWrapper3(Delegate delegate) {
        this.delegate = delegate;
    }
}
