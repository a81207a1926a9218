/*
 * A concrete BackCallbackHandler that passes the back-invoked dispatcher and the priority straight
 * to its base.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends BackCallbackHandler {

    public PredictiveBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }
}
