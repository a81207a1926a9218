/*
 * Supplies one shared SharedState. The constructor wraps a fresh instance in a ValueHolder, and
 * every get returns that holder's value cast back to SharedState.
 */
package unnamed;

public final class SingletonStateSupplier implements ValueSupplier2 {
    public static final SingletonStateSupplier INSTANCE = new SingletonStateSupplier();
    public final ValueHolder holder;

    public SingletonStateSupplier() {
        SharedState sharedState = new SharedState();
        this.holder = new ValueHolder(sharedState);
    }

    @Override
    public final Object get() {
        ValueHolder valueHolder = this.holder;
        return (SharedState) valueHolder.value;
    }
}
