/*
 * Cancellation check that holds exactly when the inherited state is a CancelledState instance.
 */
package unnamed;

public abstract class CancellableTask extends FutureTarget implements ActionListener {
    @Override
    public final boolean isCancelled() {
        return this.state instanceof CancelledState;
    }

}
