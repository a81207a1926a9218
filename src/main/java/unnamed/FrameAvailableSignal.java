package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableSignal implements SurfaceTexture.OnFrameAvailableListener {
    public final int kind;
    public final Object target;

    public FrameAvailableSignal(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Callback invoked when a new frame is available to the SurfaceTexture.
     *
     * @param st The SurfaceTexture whose onFrameAvailable() was called.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture st) {
        // Kind 0 expects a FrameReadyFlag. Any other kind casts target to VideoFrameSampler, so a
        // mismatched target throws ClassCastException.
        switch(kind){
            case 0:
                ((FrameReadyFlag)target).frameAvailable.set(true);
                break;
            default:
                VideoFrameSampler sampler = (VideoFrameSampler)target;
                synchronized(sampler.lock){
                    // The flag is set while holding the lock, so a waiter that checks it under the
                    // same lock cannot miss the notification.
                    sampler.frameReady = true;
                    sampler.lock.notifyAll();
                }
        }
    }
}
