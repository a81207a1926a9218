package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * The shared default-network registration that MultiTaskFunction0 kind 8 releases: the keys of
 * the callers still listening, the one system callback and the network state it last saw.
 */
object NetworkCallbackRegistry {
    @JvmField val lock = Any()
    @JvmField val callbacks = LinkedHashSet<Any>()
    @JvmField var networkCallback: ConnectivityManager.NetworkCallback = ConnectivityManager.NetworkCallback()
    @JvmField var activeNetwork: Network? = null
    @JvmField var capabilities: NetworkCapabilities? = null
    @JvmField var isRegistered = false
}
