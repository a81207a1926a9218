package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a callback with its CallbackDispatcher; both are fixed at construction.
 */
public final class ListenerPair implements EventSubscription {
    public final Function1 callback;
    public final CallbackDispatcher executor;

    public ListenerPair(Function1 callback, CallbackDispatcher executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
