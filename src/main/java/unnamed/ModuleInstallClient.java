/*
 * Client for the Google Play services module install service. It gives its ScopedGmsClient parent
 * the service descriptor, the start action, the feature list and a minimum APK version, and turns
 * the connected binder into a ModuleInstallServiceStub.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends ScopedGmsClient {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. If the binder's local interface is already a
        // ModuleInstallServiceStub, that object is reused; otherwise the binder is wrapped in a
        // new stub under the same descriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        return queryLocalInterface instanceof ModuleInstallServiceStub ? (ModuleInstallServiceStub) queryLocalInterface : new ModuleInstallServiceStub(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 2);
    }

    @Override
    public final TaskNode[] getApiFeatures() {
        return ToolItemIds.moduleInstallFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor string used in createServiceInterface.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean usesLocalService() {
        return true;
    }

    public ModuleInstallClient(Context context, Looper looper, int i, ChangeTracker clientSettings, ConnectionListener connectionCallbacks, ResultListener4 onConnectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
