/*
 * Stand-in for the fetch2 downloader's NetworkInfoProvider (com.tonyodev.fetch2.provider, not served
 * here), see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's kind
 * classes reads: the context and whether the active network is connected.
 */
package com.tonyodev.fetch2.provider;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkInfoProvider {
    public final Context context;
    /** The address fetch2 pings to confirm the internet is reachable (FetchConfiguration.internetCheckUrl). */
    public final String internetCheckUrl;

    public NetworkInfoProvider(Context context) {
        this(context, null);
    }

    public NetworkInfoProvider(Context context, String internetCheckUrl) {
        this.context = context;
        this.internetCheckUrl = internetCheckUrl;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
