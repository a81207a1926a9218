/*
 * Holds a lock, an insertion-ordered map and a volatile state that starts at -1, and links itself
 * to a ContextHelper for the given context.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ContextCache {
    public final ContextHelper helper;
    public final Object lock;

    public final LinkedHashMap entries;
    public volatile int state;

    public ContextCache(Context context) {
        // A null context throws NullPointerException here, before any field is set.
        context.getClass();
        this.lock = new Object();

        this.entries = new LinkedHashMap();
        this.state = -1;
        // Created last, so the lock, map and state already exist when this object is handed to the
        // helper.
        this.helper = new ContextHelper(context, this);
    }
}
