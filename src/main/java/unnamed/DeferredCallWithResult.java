/*
 * Holds a target and the three call arguments in final fields set at construction, so the call can
 * be run later, and each run makes exactly one call on the target.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.RequestMetadata;

/**
 * Replays one completed-frame event on a listener's executor: opCode 0 calls onLoadCompleted,
 * every other value calls onDrained.
 */
public final class DeferredCallWithResult implements Runnable {

    public final int opCode;
    public final PlayerEventListener target;
    public final RequestMetadata key;
    public final long time;
    public final FrameInfo result;

    public DeferredCallWithResult(PlayerEventListener target, RequestMetadata key, long time, FrameInfo result, int opCode) {
        this.opCode = opCode;
        this.target = target;
        this.key = key;
        this.time = time;
        this.result = result;
    }

    @Override
    public final void run() {
        // Any opCode other than 0, negative ones included, reaches onDrained with the same key,
        // time and result.
        switch (this.opCode) {
            case 0:
                this.target.onLoadCompleted(this.key, this.time, this.result);
                return;
            default:
                this.target.onDrained(this.key, this.time, this.result);
                return;
        }
    }
}
