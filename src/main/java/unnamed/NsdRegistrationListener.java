/*
 * Handles Android network service discovery registration callbacks. It reports the stored message
 * through NsdRegistrar when registration fails or when the registered name differs from the
 * requested one, and it ignores both unregistration callbacks.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String serviceName;
    public final String message;

    public NsdRegistrationListener(String serviceName, String message) {
        this.serviceName = serviceName;
        this.message = message;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        NsdRegistrar.reportFailure(this.message);
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        // NsdManager may rename a service to resolve a name conflict, so a registered name other
        // than serviceName is reported the same way as a failure.
        if (!this.serviceName.equals(nsdServiceInfo.getServiceName())) {
            NsdRegistrar.reportFailure(this.message);
        }

    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
