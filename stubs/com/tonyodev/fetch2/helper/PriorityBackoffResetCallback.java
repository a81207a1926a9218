/*
 * Stand-in for the fetch2 downloader's PriorityBackoffResetCallback (com.tonyodev.fetch2.helper, not
 * served here), see com/tonyodev/fetch2/Fetch.java: told when a download of the namespace ended, so
 * the pending list is looked at again without waiting out the back-off.
 */
package com.tonyodev.fetch2.helper;

public interface PriorityBackoffResetCallback {
    void onResetBackoffTime(String namespace);
}
