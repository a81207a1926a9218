/*
 * Stand-in for the fetch2 downloader's GroupInfoProvider (com.tonyodev.fetch2.provider, not served
 * here), see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's kind
 * classes calls: clean(), which drops the groups nobody holds any more.
 */
package com.tonyodev.fetch2.provider;

import com.tonyodev.fetch2.model.FetchGroupInfo;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class GroupInfoProvider {
    public final Object lock = new Object();
    public final LinkedHashMap<Integer, WeakReference<FetchGroupInfo>> groupInfoMap = new LinkedHashMap<>();

    public void clean() {
        synchronized (lock) {
            Iterator<Map.Entry<Integer, WeakReference<FetchGroupInfo>>> iterator = groupInfoMap.entrySet().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getValue().get() == null) {
                    iterator.remove();
                }
            }
        }
    }
}
