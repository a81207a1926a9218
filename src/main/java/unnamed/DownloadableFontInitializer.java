/*
 * Wraps a Context and offers two services: a DefaultConfig built around a new GPUImageFilter, and
 * a check for a validated active network. The int constructor decides how the context is stored: 1
 * keeps it as given, 2 and 3 keep it after a null check, and any other value stores its
 * application context. The Service constructor stores the service's application context after
 * checking it is not null.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.emoji2.text.EmojiCompat;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadableFontInitializer {
    public final Context context;

    public DownloadableFontInitializer(Context context, int i) {
        if (i == 1) {
            this.context = context;
        } else if (i == 2) {
            context.getClass();
            this.context = context;
        } else if (i != 3) {
            // A null context throws NullPointerException on this call.
            this.context = context.getApplicationContext();
        } else {
            context.getClass();
            this.context = context;
        }
    }

    public final DefaultConfig createConfig() {
        // Builds a new config and filter on every call; nothing is cached.
        return new DefaultConfig(this.context, new GPUImageFilter());
    }

    public final boolean hasInternetConnection() {
        Object systemService = this.context.getSystemService("connectivity");
        // Throws NullPointerException before the cast if no connectivity service is returned.
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // No active network, or no capabilities for it, yields false rather than an exception.
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }
        // 16: NET_CAPABILITY_VALIDATED
        return networkCapabilities.hasCapability(16);
    }

    public DownloadableFontInitializer(Service service) {
        Context applicationContext = service.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
