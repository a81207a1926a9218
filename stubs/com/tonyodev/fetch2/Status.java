/*
 * Stand-in for the fetch2 downloader's Status (com.tonyodev.fetch2, not served here), see Fetch.java.
 * A download's state, as ProtoCodec reads it from its code.
 */
package com.tonyodev.fetch2;

public enum Status {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED
}
