/*
 * Adds and removes one ConnectivityListener in the NetworkStateRegistry looked up from the
 * application context. Every change happens while holding the registry's lock, so the listener set
 * and the registered flag always change together.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkCallbackRegistrar implements NetworkMonitor {

    public final Context context;
    public final ConnectivityListener callback;

    public NetworkCallbackRegistrar(Context context, ConnectivityListener callback) {
        // Only the application context is kept, so a passed Activity is not retained by this
        // object.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public final void register() {
        NetworkStateRegistry registry = NetworkStateRegistry.get(context);
        ConnectivityListener callback = this.callback;
        synchronized (registry) {
            ((HashSet) registry.listeners).add(callback);
            // The add comes first so registerIfNeeded already sees this listener in the set; the
            // set is a HashSet, so adding the same listener twice keeps one entry and a single
            // unregister removes it.
            registry.registerIfNeeded();
        }
    }

    @Override
    public final void unregister() {
        NetworkStateRegistry registry = NetworkStateRegistry.get(context);
        ConnectivityListener callback = this.callback;
        synchronized (registry) {
            ((HashSet) registry.listeners).remove(callback);
            // stop listening once the last listener is gone
            if (registry.registered && ((HashSet) registry.listeners).isEmpty()) {
                NetworkCallbackMonitor monitor = (NetworkCallbackMonitor) registry.monitor;
                ((ConnectivityManager) ((LazySupplier) monitor.connectivityManager).get())
                        .unregisterNetworkCallback((ConnectivityCallback) monitor.networkCallback);
                // Cleared after the system callback is removed so a later register can set it up
                // again.
                registry.registered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }

}
