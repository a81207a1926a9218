/*
 * Stand-in for the fetch2 downloader's Download (com.tonyodev.fetch2, not served here), see Fetch.java.
 * Only what the fetch2 code merged into the app's kind classes reads; the record is DownloadInfo.
 */
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    String getNamespace();

    String getUrl();

    NetworkType getNetworkType();
}
