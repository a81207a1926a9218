/*
 * Stand-in for the fetch2 downloader's HandlerWrapper (com.tonyodev.fetch2core, not served here),
 * see com/tonyodev/fetch2/Fetch.java. Only what the fetch2 code merged into the app's kind classes
 * reads: the handler, its lock, and whether it was stopped.
 */
package com.tonyodev.fetch2core;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerWrapper {
    public final Object lock = new Object();
    public final Handler handler;
    public boolean stopped;

    public HandlerWrapper(String namespace) {
        HandlerThread thread = new HandlerThread(namespace);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
