package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Pairs a callback with its modifier factory (Modifier, Composer, Int) -> Modifier; both are fixed
 * at construction.
 */
public final class ListenerPair implements androidx.compose.ui.Modifier.Element {
    public final Function1 callback;
    public final Function3 executor;

    public ListenerPair(Function1 callback, Function3 executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
