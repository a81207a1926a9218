/*
 * Stand-in for the fetch2 downloader's DownloadManagerImpl (com.tonyodev.fetch2.downloader, not
 * served here), see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's
 * kind classes reads: the running downloads (at most 10) and their executor, the two
 * downloaders (http, Fetch file server), the group infos and who is told when a download ended. Making the file downloader for a download is fetch2's
 * sequential/parallel downloaders' work, which the stand-in has not: createRequest is abstract.
 */
package com.tonyodev.fetch2.downloader;

import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.fetch.ListenerCoordinator;
import com.tonyodev.fetch2.helper.PriorityBackoffResetCallback;
import com.tonyodev.fetch2.provider.GroupInfoProvider;
import com.tonyodev.fetch2core.Downloader;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DownloadManagerImpl {
    public final Object lock = new Object();
    public volatile boolean closed;
    public volatile int count;
    public final HashMap<Integer, FileDownloader> running = new HashMap<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(10);
    public final DownloadManagerCoordinator activeIds;
    public final ListenerCoordinator callbacks;
    /** The http downloader. */
    public final Downloader session;
    /** The Fetch file server downloader. */
    public final Downloader scheduler;
    public final String namespace;
    public final GroupInfoProvider executorConfig;
    public volatile PriorityBackoffResetCallback callback;

    protected DownloadManagerImpl(DownloadManagerCoordinator activeIds, ListenerCoordinator callbacks, Downloader session, Downloader scheduler, String namespace, GroupInfoProvider executorConfig) {
        this.activeIds = activeIds;
        this.callbacks = callbacks;
        this.session = session;
        this.scheduler = scheduler;
        this.namespace = namespace;
        this.executorConfig = executorConfig;
    }

    /** The file downloader for the download, reading through the given downloader. */
    public abstract FileDownloader createRequest(DownloadInfo download, Downloader downloader);

    public void removeRequest(DownloadInfo download) {
        synchronized (lock) {
            if (running.containsKey(download.id)) {
                running.remove(download.id);
                count--;
            }
            activeIds.removeFileDownloader(download.id);
        }
    }
}
