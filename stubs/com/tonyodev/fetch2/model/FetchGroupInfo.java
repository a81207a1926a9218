/*
 * Stand-in for the fetch2 downloader's FetchGroupInfo (com.tonyodev.fetch2.model, not served here),
 * see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's kind classes
 * reads: the group's observers (fetch2's observerSet), in the order they were added.
 */
package com.tonyodev.fetch2.model;

import java.util.LinkedHashSet;

public class FetchGroupInfo {
    public final LinkedHashSet listeners = new LinkedHashSet();
}
