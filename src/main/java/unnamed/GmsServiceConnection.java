/*
 * An Android ServiceConnection that stores a broker proxy on its RequestHolder and reports
 * connection events to the holder's Handler as messages tagged with clientId. The proxy field is
 * written only under binderLock, and connection state is read under stateLock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int clientId;
    public final RequestHolder owner;

    public GmsServiceConnection(RequestHolder holder, int clientId) {
        this.owner = holder;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // A null binder is reported instead of stored. Message 5 is sent with retryPending set
        // when connectionState is 3, otherwise message 4 is sent, and both carry pendingId.
        if (binder == null) {
            int state;
            synchronized (this.owner.stateLock) {
                state = this.owner.connectionState;
            }
            int what;
            if (state == 3) {
                this.owner.retryPending = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = this.owner.handler;
            handler.sendMessage(handler.obtainMessage(what, this.owner.pendingId.get(), 16));
            return;
        }
        synchronized (this.owner.binderLock) {
            GmsServiceBrokerProxy proxy;
            // queryLocalInterface returns an object only for a binder in the same process;
            // otherwise the binder is wrapped in a new proxy.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (iInterface != null && iInterface instanceof GmsServiceBrokerProxy) {
                proxy = (GmsServiceBrokerProxy) iInterface;
            } else {
                proxy = new GmsServiceBrokerProxy(binder);
            }
            this.owner.serviceProxy = proxy;
        }
        Handler handler = this.owner.handler;
        // Posted after the lock is released, so the proxy is already stored when the handler runs.
        handler.sendMessage(handler.obtainMessage(7, this.clientId, -1, new ErrorForwardingCallback(this.owner, 0, null)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clears the proxy under the same lock that guards its assignment, before posting message
        // 6.
        synchronized (this.owner.binderLock) {
            this.owner.serviceProxy = null;
        }
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }
}
