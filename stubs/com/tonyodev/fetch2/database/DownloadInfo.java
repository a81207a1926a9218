/*
 * Stand-in for the fetch2 downloader's download record DownloadInfo (com.tonyodev.fetch2.database,
 * not served here), see Fetch.java. Only the fields the fetch2 code merged into the app's kind
 * classes reads.
 */
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.NetworkType;

public class DownloadInfo implements Download {
    public int id;
    public String namespace = "";
    public String url = "";
    public NetworkType networkType = NetworkType.ALL;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public String toString() {
        return "DownloadInfo(id=" + id + ", namespace='" + namespace + "', url='" + url + "', networkType=" + networkType + ")";
    }
}
