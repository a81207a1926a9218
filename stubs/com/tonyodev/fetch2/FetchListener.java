/*
 * Stand-in for the fetch2 downloader's FetchListener (com.tonyodev.fetch2, not served here), see
 * Fetch.java. Only the callbacks the fetch2 code merged into the app's kind classes makes.
 */
package com.tonyodev.fetch2;

import java.util.List;

public interface FetchListener {
    /** The download needs a network it may not use now. */
    void onWaitingNetwork(Download download);

    /** The download started with its blocks (fetch2: List of DownloadBlock) out of totalBlocks. */
    void onStarted(Download download, List downloadBlocks, int totalBlocks);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onError(Download download, Error error, Throwable throwable);
}
