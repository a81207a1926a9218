package unnamed;

/**
 * The state a paywall view model holds. MultiRoleDelegate (onIndexChanged, the weekly video
 * carousel) reads the active page from VideoPlayerViewModel.seekIndex, not from here.
 */
public class ViewModelState {

    /** The state holder; current() gives its value. */
    public interface StateSource {
        Object current();
    }

    /** Nothing in the tree sets or reads it. */
    public StateSource stateFlow;
}
