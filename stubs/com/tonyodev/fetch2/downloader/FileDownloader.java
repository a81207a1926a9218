/*
 * Stand-in for the fetch2 downloader's FileDownloader (com.tonyodev.fetch2.downloader, not served
 * here), see com/tonyodev/fetch2/Fetch.java. Runs one download and reports to its delegate.
 */
package com.tonyodev.fetch2.downloader;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;

import java.util.List;

public interface FileDownloader extends Runnable {
    void setDelegate(Delegate delegate);

    interface Delegate {
        void onStarted(Download download, List downloadBlocks, int totalBlocks);

        void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

        void onError(Download download, Error error, Throwable throwable);
    }
}
