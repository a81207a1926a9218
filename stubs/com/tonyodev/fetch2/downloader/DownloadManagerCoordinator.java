/*
 * Stand-in for the fetch2 downloader's DownloadManagerCoordinator (com.tonyodev.fetch2.downloader,
 * not served here), see com/tonyodev/fetch2/Fetch.java: the file downloaders of a namespace by
 * download id, under its lock.
 */
package com.tonyodev.fetch2.downloader;

import java.util.LinkedHashMap;

public class DownloadManagerCoordinator {
    public final Object lock = new Object();
    public final LinkedHashMap<Integer, FileDownloader> entries = new LinkedHashMap<>();

    public void removeFileDownloader(int downloadId) {
        synchronized (lock) {
            entries.remove(downloadId);
        }
    }
}
