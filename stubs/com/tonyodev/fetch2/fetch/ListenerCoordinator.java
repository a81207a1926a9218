/*
 * Stand-in for the fetch2 downloader's ListenerCoordinator (com.tonyodev.fetch2.fetch, not served
 * here), see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's kind
 * classes reads: the main listener every download event goes to (fetch2's mainListener).
 */
package com.tonyodev.fetch2.fetch;

import com.tonyodev.fetch2.FetchListener;

public class ListenerCoordinator {
    public final FetchListener listener;

    public ListenerCoordinator(FetchListener listener) {
        this.listener = listener;
    }
}
