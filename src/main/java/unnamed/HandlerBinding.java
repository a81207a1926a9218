package unnamed;

import android.os.Handler;

/**
 * Pairs a Handler with a TransferCallbacks listener. Both fields are mutable and unset until
 * assigned.
 */
public final class HandlerBinding {
   public Handler handler;
   public TransferCallbacks listener;
}
