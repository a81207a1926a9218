/*
 * Checks that a bound IBinder implements the interface the RequestHolder expects, then wraps it
 * and marks the client connected. handleSuccess reads the binder's interface descriptor, compares
 * it with the client's, builds the service interface and moves the client's state to 4 before
 * notifying its connected callback. handleFailure only forwards the ConnectionResult to the
 * client's failure listener, if one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.common.ConnectionResult;

public final class BinderConnection extends CallbackTask {
    public final RequestHolder client;
    public final IBinder binder;

    public BinderConnection(RequestHolder client, int code, IBinder binder, Bundle bundle) {
        super(client, code, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final boolean handleSuccess() {
        IBinder binder = this.binder;
        String descriptor;
        // A RemoteException while reading the descriptor, for example from a dead binder, is
        // reported as failure rather than thrown.
        try {
            al5.g(binder);
            descriptor = ((IBinder)binder).getInterfaceDescriptor();
        }
        catch(RemoteException unused_ex) {
            return false;
        }
        RequestHolder client = this.client;
        // A descriptor mismatch means the binder serves some other interface, so it is rejected
        // and the client's state is left unchanged.
        if(!client.getServiceDescriptor().equals(descriptor)) {
            int expectedLength = client.getServiceDescriptor().length();
            int actualLength = String.valueOf(descriptor).length();
            new StringBuilder(expectedLength + 34 + actualLength);
            return false;
        }
        IInterface service = client.createServiceInterface(binder);
        // The move to state 4 is tried from state 2 and then from state 3, and happens only for a
        // non-null service; any other current state makes this return false.
        if(service != null && (client.replaceState(2, 4, service) || client.replaceState(3, 4, service))) {
            // connectionStatus is cleared before onConnected runs, so the callback sees no
            // leftover status.
            client.connectionStatus = null;
            ConnectedCallback callback = client.connectedCallback;
            if(callback != null) {
                callback.onConnected();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleFailure(ConnectionResult status) {
        FailureListener listener = this.client.failureListener;
        if(listener != null) {
            listener.onFailed(status);
        }
        System.currentTimeMillis();
    }
}
