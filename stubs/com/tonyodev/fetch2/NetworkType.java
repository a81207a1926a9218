/*
 * Stand-in for the fetch2 downloader's NetworkType (com.tonyodev.fetch2, not served here), see Fetch.java.
 * The networks a download may use, with fetch2's values.
 */
package com.tonyodev.fetch2;

public enum NetworkType {
    GLOBAL_OFF(-1),
    ALL(0),
    WIFI_ONLY(1),
    UNMETERED(2);

    public final int value;

    NetworkType(int value) {
        this.value = value;
    }
}
