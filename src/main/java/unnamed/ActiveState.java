/*
 * Singleton marker for the active, not-completed state, whose toString gives "Active".
 */
package unnamed;

public final class ActiveState implements kotlinx.coroutines.NotCompleted {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
