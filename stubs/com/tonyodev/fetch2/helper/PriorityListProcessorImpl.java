/*
 * Stand-in for the fetch2 downloader's PriorityListProcessorImpl (com.tonyodev.fetch2.helper, not
 * served here), see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's
 * kind classes reads: what a pass over the pending downloads needs (store, order, network, the
 * download manager, listener, back-off) and the task that runs the next pass.
 */
package com.tonyodev.fetch2.helper;

import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.PrioritySort;
import com.tonyodev.fetch2.downloader.DownloadManagerImpl;
import com.tonyodev.fetch2.fetch.ListenerCoordinator;
import com.tonyodev.fetch2.provider.DownloadProvider;
import com.tonyodev.fetch2.provider.NetworkInfoProvider;
import com.tonyodev.fetch2core.HandlerWrapper;

public class PriorityListProcessorImpl {
    public final Object storeLock = new Object();
    public final DownloadProvider storeHolder;
    public final PrioritySort filter;
    public final NetworkInfoProvider connectivity;
    public final DownloadManagerImpl queue;
    public final ListenerCoordinator callbacks;
    public final HandlerWrapper handlerQueue;
    /** A network type other than GLOBAL_OFF overrides each download's own. */
    public volatile NetworkType networkPolicy = NetworkType.GLOBAL_OFF;
    public volatile long retryDelayMs = 500L;
    /** The task that runs one pass; posted again after each pass. */
    public Runnable retryTask;
    public volatile boolean stopped = true;
    public volatile boolean paused;

    public PriorityListProcessorImpl(HandlerWrapper handlerQueue, DownloadProvider storeHolder, DownloadManagerImpl queue, NetworkInfoProvider connectivity, ListenerCoordinator callbacks, PrioritySort filter) {
        this.handlerQueue = handlerQueue;
        this.storeHolder = storeHolder;
        this.queue = queue;
        this.connectivity = connectivity;
        this.callbacks = callbacks;
        this.filter = filter;
    }

    public boolean isRunning() {
        return !stopped && !paused;
    }
}
