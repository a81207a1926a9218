/*
 * Reports ready only when the active network's capabilities include internet access. If the
 * manager returns null capabilities, the check reports not ready.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker implements ReadinessCheck {

  public final ConnectivityManager connectivityManager;

  public ConnectivityChecker(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  @Override
  public final boolean isReady() {
    // Both lookups run on every call, so the answer reflects the network at the moment of the
    // check.
    Network network = connectivityManager.getActiveNetwork();
    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
    return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }
}
