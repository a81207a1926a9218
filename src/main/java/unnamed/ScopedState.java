/*
 * Bundles a StateStore with a one-argument update callback and a no-argument reset callback. The
 * static set and lock are shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedState {

    public static final LinkedHashSet allStates = new LinkedHashSet();
    public static final Object lock = new Object();

    public final StateStore store;
    public final Function1 onUpdate;
    public final Function0 onReset;

    public ScopedState(
            StateStore store,
            Function1 onUpdate,
            Function0 onReset) {
        this.store = store;
        this.onUpdate = onUpdate;
        this.onReset = onReset;
    }
}
