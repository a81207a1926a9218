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
    // The network status list; nothing in the tree sets it (read by loadStatusItems for SuspendingLambda 8).
    public java.util.List<StatusItem> statusItems;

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

    /** The status list for NetworkStatusViewModel's refresh (SuspendingLambda 8); empty while nothing is held. */
    public final java.util.List<StatusItem> loadStatusItems() {
        java.util.List<StatusItem> items = this.statusItems;
        return items == null ? java.util.Collections.emptyList() : items;
    }
}
