/*
 * Stand-in for the fetch2 downloader's Status (com.tonyodev.fetch2, not served here), see Fetch.java.
 * A download's state, with fetch2's values.
 */
package com.tonyodev.fetch2;

public enum Status {
    NONE(0),
    QUEUED(1),
    DOWNLOADING(2),
    PAUSED(3),
    COMPLETED(4),
    CANCELLED(5),
    FAILED(6),
    REMOVED(7),
    DELETED(8),
    ADDED(9);

    public final int value;

    Status(int value) {
        this.value = value;
    }
}
