/*
 * Broadcast receiver that, when a broadcast arrives, calls initialize on every
 * ReceiverRegistration in the shared map and then unregisters itself, so it reacts to a single
 * broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class CloseAllReceiver extends BroadcastReceiver {
    public static final AtomicReference pendingReceiver = new AtomicReference(null);
    public final Context appContext;

    public CloseAllReceiver(Context context) {
        this.appContext = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The shared LOCK is held during iteration so the map isn't changed by other holders of
        // that lock mid-loop.
        synchronized (ReceiverRegistration.LOCK) {
            Iterator it = ReceiverRegistration.INSTANCES.values().iterator();
            while (it.hasNext()) {
                ((ReceiverRegistration) it.next()).initialize();
            }
        }
        this.appContext.unregisterReceiver(this);
    }
}
