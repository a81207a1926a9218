/*
 * Wraps a StateSnapshot and forwards equality, hashing and text to it; EMPTY holds a wrapper
 * around a freshly built snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StateWrapper {
    public static final StateWrapper EMPTY;
    public static final SortComparator keyComparator = new SortComparator(28);
    public final StateSnapshot getState;

    public StateWrapper(StateSnapshot state) {
        this.getState = state;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof StateWrapper) {
            StateWrapper that = (StateWrapper) other;
            // Only another StateWrapper can be equal, so a bare StateSnapshot is never equal to a
            // wrapper, even one that holds it.
            if (that.getState.equals(this.getState)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // The bitwise complement of the snapshot's hash, so equal wrappers still hash alike while
        // wrapper and snapshot hash differently.
        return ~this.getState.hashCode();
    }

    @Override
    public final String toString() {
        return this.getState.toString();
    }

    static {
        List emptyList = Collections.EMPTY_LIST;


        StateSnapshot state = new StateSnapshot();

        EMPTY = new StateWrapper(state);
    }
}
