/*
 * Stand-in for the fetch2 downloader's FileDownloaderDelegate (com.tonyodev.fetch2.helper, not
 * served here), see com/tonyodev/fetch2/Fetch.java. Hands a file downloader's events to the main
 * listener. (fetch2's delegate also saves each update in its database, which the stand-in has not.)
 */
package com.tonyodev.fetch2.helper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.downloader.FileDownloader;

import java.util.List;

public class FileDownloaderDelegate implements FileDownloader.Delegate {
    public final FetchListener fetchListener;

    public FileDownloaderDelegate(FetchListener fetchListener) {
        this.fetchListener = fetchListener;
    }

    @Override
    public void onStarted(Download download, List downloadBlocks, int totalBlocks) {
        fetchListener.onStarted(download, downloadBlocks, totalBlocks);
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        fetchListener.onProgress(download, etaInMilliSeconds, downloadedBytesPerSecond);
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
        fetchListener.onError(download, error, throwable);
    }
}
