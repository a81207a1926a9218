/*
 * Stand-in for the fetch2 downloader's Reason (com.tonyodev.fetch2core, not served here), see
 * com/tonyodev/fetch2/Fetch.java. Why a group of downloads changed, with fetch2's values.
 */
package com.tonyodev.fetch2core;

public enum Reason {
    NOT_SPECIFIED,
    DOWNLOAD_ADDED,
    DOWNLOAD_QUEUED,
    DOWNLOAD_STARTED,
    DOWNLOAD_PAUSED,
    DOWNLOAD_RESUMED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_CANCELLED,
    DOWNLOAD_ERROR,
    DOWNLOAD_REMOVED,
    DOWNLOAD_DELETED,
    DOWNLOAD_BLOCK_UPDATED,
    DOWNLOAD_WAITING_ON_NETWORK,
    REPORTING
}
