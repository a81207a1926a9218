/*
 * Pending callback that reports to the client's connection listener. handleFailure passes
 * ConnectionResult.SUCCESS and returns true, while handleError forwards the result it receives
 * unchanged.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public final class ErrorForwardingCallback extends PendingCallback {
    public final RequestHolder client;

    public ErrorForwardingCallback(RequestHolder client, int i, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
    }

    @Override
    public final boolean handleFailure() {
        client.connectionListener.onConnectionResult(ConnectionResult.SUCCESS);

        return true;
    }

    @Override
    public final void handleError(ConnectionResult connectionResult) {
        client.connectionListener.onConnectionResult(connectionResult);
        System.currentTimeMillis();
    }
}
