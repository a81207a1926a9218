/*
 * A Runnable that forwards one transfer event to owner.host.callbacks when it runs, so the call
 * happens wherever the task is posted. The payload pair carries the Integer and MediaPeriodId
 * arguments, and kind picks which callback receives them.
 */
package unnamed;

import android.util.Pair;

public final class DeliveryTask implements Runnable {

    public final EventForwarder owner;
    public final int kind;
    public final Pair payload;
    public final TransferInfo callback;
    public final TransferSession listener;

    public DeliveryTask(final EventForwarder owner, final Pair payload, final TransferInfo callback, final TransferSession listener, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The casts throw ClassCastException if payload.first is not an Integer or
                // payload.second is not a MediaPeriodId.
                this.owner.host.callbacks.onStarted((Integer) this.payload.first, (MediaPeriodId) this.payload.second, this.callback, this.listener);
                break;
            }
            // Every kind other than 0, not only 1, is delivered as onFinished.
            default: {
                this.owner.host.callbacks.onFinished((Integer) this.payload.first, (MediaPeriodId) this.payload.second, this.callback, this.listener);
                break;
            }
        }
    }
}
