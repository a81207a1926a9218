/*
 * Timeout hook tied to one stream connection: callers check for expiry, and recycling cancels the
 * stream and may queue a ping on the connection's ping state.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeout extends PooledEntry {

    public final StreamHandle connection;

    public PingTimeout(StreamHandle connection) {
        this.connection = connection;
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (isTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }

    // Отменяет поток и, если предыдущий пинг уже получил ответ, ставит в очередь новый пинг
    @Override
    public final void onRecycled() {
        connection.cancel(StreamErrorCode.CANCEL);
        PingState pingState = connection.pingState;
        synchronized (pingState) {
            long received = pingState.pongsReceived;
            long sent = pingState.pingsSent;
            // A ping still awaits its pong, so no second ping is queued.
            if (received < sent) {
                return;
            }
            pingState.pingsSent = sent + 1L;
            // The pong is due one second (10^9 ns) from now; scheduling happens after the lock is
            // released.
            pingState.pongDeadlineNs = System.nanoTime() + 1000000000L;
        }
        WorkQueue queue = pingState.writerQueue;
        String name = pingState.name + " ping";
        WorkQueue.schedule(queue, name, new InitTask2(8, pingState));
    }
}
