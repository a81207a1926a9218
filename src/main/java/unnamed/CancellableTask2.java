/*
 * Completes a future with another source's value, but only while the future is still waiting on
 * this very task.
 */
package unnamed;

public final class CancellableTask2 implements Runnable {
    public final FutureState future;
    public final ListenableSource result;

    public CancellableTask2(final FutureState future, final ListenableSource result) {
        this.future = future;
        this.result = result;
    }

    public final void run() {
        // While it waits, the future's value is this task; anything else there means it was
        // already settled. The compare-and-set repeats that check atomically, so complete runs at
        // most once.
        if (this.future.value == this) {
            final FutureState state = this.future;
            final ListenableSource source = this.result;
            if (FutureHelpers.atomicHelper.casValue(state, this, FutureState.getFutureValue(source))) {
                FutureState.complete(this.future);
            }
        }
    }
}
