/*
 * Stand-in for the fetch2 downloader's FetchCoreUtils (com.tonyodev.fetch2core, not served here),
 * see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's kind classes
 * calls.
 */
package com.tonyodev.fetch2core;

public final class FetchCoreUtils {
    private FetchCoreUtils() {
    }

    /** Whether the url names a file on a Fetch file server ("fetchlocal://host:port/..."). */
    public static boolean isFetchFileServerUrl(String url) {
        return url.startsWith("fetchlocal://");
    }
}
