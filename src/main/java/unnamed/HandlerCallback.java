/*
 * Turns each boolean result into Android Handler message 1 carrying the boxed Boolean, so the
 * owner's Handler, read from target on every call, processes it on its own looper thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback
        implements BooleanCallback {

    public final HandlerOwner target;

    public HandlerCallback(HandlerOwner target) {
        this.target = target;
    }

    @Override
    public final void onResult(boolean result) {
        Handler handler = this.target.handler;
        Boolean boolLocal = result;
        Message message = handler.obtainMessage(1, boolLocal);
        handler.sendMessage(message);
    }
}
