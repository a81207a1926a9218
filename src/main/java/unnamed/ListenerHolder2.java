/*
 * Holds a callbacks object plus volatile current and pending values that other threads may read.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerHolder2 {
    public final Object callbacks;
    public volatile Object current;
    public volatile Object pending;

    public ListenerHolder2(DoubleCheckedProvider doubleCheckedProvider) {
        NoOpHandler noOpHandler = new NoOpHandler();
        FlagSupplier flagSupplier = new FlagSupplier(0);
        this.current = noOpHandler;
        this.callbacks = new ArrayList<>();
        this.pending = flagSupplier;
        // Registered last, so a callback that runs at once already sees current and pending set.
        doubleCheckedProvider.addConsumer(new ProviderReadyCallback(this));
    }

    /**
     * Here current and pending stay null.
     */
    public ListenerHolder2(CallbackStore callbackStore) {
        this.callbacks = callbackStore;
    }
}
