/*
 * Static shared state: a volatile FlagsContext slot, a lock object and an atomic counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {

    public static volatile FlagsContext instance = null;

    public static final Object LOCK = new Object();

    static {
        new AtomicReference<>();
    }

    public static final AtomicInteger counter = new AtomicInteger();
}
