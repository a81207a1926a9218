package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;

/**
 * Gathers items that arrive on a channel into batches. BackgroundTask kind 29 adds a received
 * item to buffer, drains what the channel already holds into it, and hands the batch to callback.
 */
public final class BatchCollector {
    public final ArrayDeque buffer = new ArrayDeque();
    public final Channel channel;
    public final Function1 callback;

    public BatchCollector(Channel channel, Function1 callback) {
        this.channel = channel;
        this.callback = callback;
    }
}
