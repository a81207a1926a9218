package unnamed;

import android.os.Message;

import java.util.Objects;

/** One android Message in a pooled wrapper, as HandlerMessenger hands it out; the wrapper goes back to the pool once sent. */
public final class PooledMessage {
    public Message message;

    public final void sendToTarget() {
        Message target = this.message;
        Objects.requireNonNull(target);
        target.sendToTarget();
        recycle();
    }

    public final void recycle() {
        this.message = null;
        synchronized (HandlerMessenger.POOL) {
            HandlerMessenger.POOL.add(this);
        }
    }
}
