/*
 * Stand-in for the fetch2 downloader's NetworkType (com.tonyodev.fetch2, not served here), see Fetch.java.
 * The networks a download may use, as the app's code names them.
 */
package com.tonyodev.fetch2;

public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
