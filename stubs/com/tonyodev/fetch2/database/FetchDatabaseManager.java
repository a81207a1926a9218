/*
 * Stand-in for the fetch2 downloader's FetchDatabaseManager (com.tonyodev.fetch2.database, not
 * served here), see com/tonyodev/fetch2/Fetch.java: the download store. Only the queries the fetch2
 * code merged into the app's kind classes makes.
 */
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.PrioritySort;

import java.util.List;

public interface FetchDatabaseManager {
    /** The downloads of a group. */
    List<DownloadInfo> getByGroup(int group);

    /** The queued downloads, in priority order. */
    List<DownloadInfo> getPendingDownloadsSorted(PrioritySort prioritySort);
}
