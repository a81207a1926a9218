/*
 * Process-wide singleton that owns one ShaderProgram, set up with a lock object, generation 0, a
 * clear dirty flag, an empty cache, a listener set and an atomic state.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

public final class StateStore {

    /**
     * This field must stay declared before INSTANCE: static fields initialize in order, and the
     * constructor reads this value.
     */
    public static final yh8 DEFAULT_STATE = new yh8(true, null, null);
    public static final StateStore INSTANCE = new StateStore();
    public final ShaderProgram store;

    public StateStore() {
        this.store = new ShaderProgram();
        this.store.lock = new Object();
        this.store.generation = 0;
        this.store.dirty = false;
        this.store.cache = new HashMap();
        // CopyOnWriteArraySet lets the listeners be iterated while others are being added or
        // removed.
        this.store.listeners = new CopyOnWriteArraySet();
        this.store.state = new AtomicReference(DEFAULT_STATE);
    }

}
