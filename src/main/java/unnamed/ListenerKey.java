/*
 * Pairs a Glide ResourceCallback with an Executor. Equality compares only the callback, by
 * identity, and the hash comes only from the callback, so the executor plays no part in matching
 * keys.
 */
package unnamed;

import com.bumptech.glide.request.ResourceCallback;

import java.util.concurrent.Executor;

public final class ListenerKey {
    public final ResourceCallback owner;
    public final Executor executor;

    public ListenerKey(ResourceCallback fullRequest, Executor executor) {
        this.owner = fullRequest;
        this.executor = executor;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ListenerKey)) return false;
        ListenerKey key = (ListenerKey) other;
        return this.owner == key.owner;
    }

    public final int hashCode() {
        return this.owner.hashCode();
    }
}
