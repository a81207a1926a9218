/*
 * Lifecycle hooks with empty defaults; execute returns Unit.INSTANCE unless overridden.
 */
package unnamed;

import kotlin.Unit;

public interface Startable {
    default void start() {
    }

    default void stop() {
    }

    default Object execute(StateMachineContinuation2 cont) {
        return Unit.INSTANCE;
    }
}
