/*
 * Keeps a process-wide list of CDN host names, the current host and a fixed list of routing hosts,
 * and checks whether a host string is a bare domain. The hosts and currentHost fields are volatile
 * so other threads see a replacement. setHosts is synchronized and replaces both fields together,
 * so currentHost is always taken from a non-empty list. isValidHost filters host names received
 * from routing servers or read back from preferences.
 */
package unnamed;

import android.util.Patterns;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CdnHostRegistry {
    public static final CdnHostRegistry INSTANCE = new CdnHostRegistry();
    /**
     * Starts with three built-in hosts, which stay in use until setHosts receives a non-empty
     * list.
     */
    public static volatile List hosts = ListFactory.listOf(new String[]{"content.photo-app.example", "cdn.photo-cloud.example",
            "cdn.photo-proxy.example"});
    /**
     * Starts as the first built-in host.
     */
    public static volatile String currentHost = (String) CollectionsKt.first(CdnHostRegistry.hosts);
    public static final List ROUTING_HOSTS = ListFactory.listOf(new String[]{"prod.routing.photo-app.example", "api1.photo-host.example",
            "api1.photo-cloud.example", "api1.photo-proxy.example", "api1.photo-proxy-2.example"});

    // Accepts bare domain names only: no scheme, path, port or spaces.
    public static boolean isValidHost(String host) {
        String trimmed = StringsKt.trim((CharSequence) host).toString();
        return trimmed.length() > 0 && !StringsKt.contains(trimmed, "://", false) && !StringsKt.contains(trimmed, '/', false)
                && !StringsKt.contains(trimmed, ' ', false) && !StringsKt.contains(trimmed, ':', false)
                && Patterns.DOMAIN_NAME.matcher(trimmed).matches();
    }

    public final synchronized void setHosts(List hosts) {
        // An empty list is ignored, which keeps the previous hosts and stops first() from throwing
        // on an empty list.
        if (!((Collection) hosts).isEmpty()) {
            CdnHostRegistry.hosts = hosts;
            CdnHostRegistry.currentHost = (String) CollectionsKt.first(CdnHostRegistry.hosts);
        }
    }
}
