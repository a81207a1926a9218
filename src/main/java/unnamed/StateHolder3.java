package unnamed;

/**
 * Holds one StateDelegate, fixed when constructed.
 */
public final class StateHolder3 {
    public final StateDelegate delegate;

    public StateHolder3(StateDelegate holderDelegate) {
        this.delegate = holderDelegate;
    }
}
