package unnamed;

/**
 * The state a paywall view model holds: MultiRoleDelegate (onIndexChanged, the weekly video
 * carousel) reads the active page position from stateFlow.current(). Only the member its readers
 * use.
 */
public class ViewModelState {

    /** The state holder the readers call current() on. */
    public interface StateSource {
        Object current();
    }

    /** Read by MultiRoleDelegate (onIndexChanged, the active page); nothing in the tree sets it. */
    public StateSource stateFlow;
}
