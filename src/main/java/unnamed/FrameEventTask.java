package unnamed;

import android.view.Surface;

/**
 * Runnable whose run wraps the stored Surface in a new FrameData with a code picked by type, and
 * hands it to the consumer.
 */
public final class FrameEventTask implements Runnable {
    public final int type;
    public final FrameDataConsumer consumer;
    public final Surface frame;

    public FrameEventTask(FrameDataConsumer consumer, Surface frame, int type) {
        this.type = type;
        this.consumer = consumer;
        this.frame = frame;
    }

    @Override
    public final void run() {
        // Type 0 gives code 2, type 1 gives code 3, and every other type, such as 5, gives code 4.
        switch (this.type) {
            case 0: {
                this.consumer.accept(new FrameData(2, this.frame));
                return;
            }
            case 1: {
                this.consumer.accept(new FrameData(3, this.frame));
                return;
            }
            default: {
                this.consumer.accept(new FrameData(4, this.frame));
                return;
            }
        }
    }
}
