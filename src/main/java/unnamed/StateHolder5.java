/*
 * Holds one static atomic reference for shared state, starting at ModeDispatcher2.DEFAULT_POLICY.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder5 {
    public static final AtomicReference state = new AtomicReference<>(ModeDispatcher2.DEFAULT_POLICY);

}
