/*
 * Self-rescheduling task on the host's handler that runs every 30 seconds and sends message 1
 * whenever active is false.
 */
package unnamed;

import android.os.Message;

public final class HeartbeatRunnable implements Runnable {
    public final HeartbeatHost owner;
    public volatile boolean active;

    public HeartbeatRunnable(HeartbeatHost owner) {
        this.owner = owner;
        this.active = true;
    }

    @Override
    public final void run() {
        if (!active) {
            Message message = owner.handler.obtainMessage(1);
            owner.handler.sendMessage(message);
        }
        // It reposts whether or not it sent, so the loop continues until the runnable is removed
        // from the handler.
        owner.handler.postDelayed(this, 30000L);
    }
}
