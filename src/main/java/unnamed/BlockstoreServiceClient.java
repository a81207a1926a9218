/*
 * Configures a client for the blockstore binder service by returning fixed values for the minimum
 * APK version, service descriptor, start action and API feature list, and by turning a connected
 * binder into a service proxy. The constructor passes every argument unchanged to ScopedGmsClient,
 * and both the account and the Play services requirements are switched on.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class BlockstoreServiceClient extends ScopedGmsClient {
    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.blockstore.internal.IBlockstoreService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.blockstore.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final RolloutRecord[] getApiFeatures() {
        return ApiFeatures.BLOCKSTORE;
    }

    public BlockstoreServiceClient(Context context, Looper looper, int i, CarouselItemViews carouselItemViews, ConnectionListener connectionListener, ResultListener4 resultListener4) {
        super(context, looper, i, carouselItemViews, connectionListener, resultListener4);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor here matches getServiceDescriptor; when the binder lives in this process,
        // the local object it returns is reused if it already is a RemoteServiceProxy2, and
        // otherwise a new proxy wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
        return queryLocalInterface instanceof RemoteServiceProxy2 ? (RemoteServiceProxy2) queryLocalInterface : new RemoteServiceProxy2(iBinder);
    }
}
