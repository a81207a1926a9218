/*
 * Shared single instance that wraps a new Handler, built on the given looper and callback, in a
 * HandlerMessenger per call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Factory for creating handlers.
 */
public final class HandlerFactory {
    public static final HandlerFactory instance = new HandlerFactory();

    public final HandlerMessenger createHandler(Looper looper, android.os.Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }
}
