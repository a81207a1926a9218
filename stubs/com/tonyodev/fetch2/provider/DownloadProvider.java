/*
 * Stand-in for the fetch2 downloader's DownloadProvider (com.tonyodev.fetch2.provider, not served
 * here), see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's kind
 * classes reads: the download store it wraps.
 */
package com.tonyodev.fetch2.provider;

import com.tonyodev.fetch2.database.FetchDatabaseManager;

public class DownloadProvider {
    public final FetchDatabaseManager store;

    public DownloadProvider(FetchDatabaseManager store) {
        this.store = store;
    }
}
