/*
 * Connects to the Google Play services app-set service through RemoteServiceClient. The base class
 * handles the connection, and these overrides supply the interface descriptor, start action,
 * required features and minimum service version. createInterface turns the bound IBinder into an
 * AppSetServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends RemoteServiceClient {
    public AppSetServiceClient(Context context, Looper looper, int i, ClientConfig config, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
        super(context, looper, i, config, connectedCallback, failedCallback);
    }

    @Override
    public final IInterface createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object, which is reused if it is already
        // a proxy; otherwise a new proxy wraps the remote binder. A null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return AppSetFeatures.FEATURES;
    }

    @Override
    public final int getMinVersion() {
        return 212800000;
    }

    @Override
    public final String getDescriptor() {
        // Must match the descriptor string that createInterface passes to queryLocalInterface.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean useDynamicLookup() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
