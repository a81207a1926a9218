/*
 * Mutable holder for one Kotlin single-argument function, which may start out null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder {
    public Function1 listener;

    public ListenerHolder(Function1 listener) {
        this.listener = listener;
    }

    public ListenerHolder() {
    }
}
