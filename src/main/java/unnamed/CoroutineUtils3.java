/*
 * Packs a suspend block, wrapped in a DelayedAction, together with a value into a new
 * SliderStateHolder.
 */
package unnamed;

public abstract class CoroutineUtils3 {
    public static final SliderStateHolder wrapSuspend(SuspendBlock suspendBlock, Object obj) {
        return new SliderStateHolder(obj, new DelayedAction(12, suspendBlock), false, 27);
    }
}
