package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set by FrameAvailableSignal kind 0 when its SurfaceTexture has a new frame; the waiter clears it. */
public final class FrameReadyFlag {
    public final AtomicBoolean frameAvailable = new AtomicBoolean(false);
}
