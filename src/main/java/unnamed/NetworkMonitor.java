package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's connectivity watch (DependencyFactory2 kind 25 builds it from the app context). It
 * follows the default network through the platform ConnectivityManager and, when a network
 * becomes available, asks each registered listener (NetworkStatusViewModel) to refresh.
 */
public final class NetworkMonitor {
    public final Set<NetworkStatusContract> listeners = new CopyOnWriteArraySet<>();
    public final ResourceHolder3 dispatchers = AppGraph.dispatchers();

    public NetworkMonitor(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                for (NetworkStatusContract listener : listeners) {
                    listener.restartRefresh();
                }
            }
        });
    }
}
