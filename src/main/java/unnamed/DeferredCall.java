package unnamed;

import androidx.camera.camera2.pipe.RequestMetadata;

public final class DeferredCall implements Runnable {

    public final int opCode;
    public final PlayerEventListener target;
    public final RequestMetadata key;
    public final long time;
    public final Object argument;

    public DeferredCall(PlayerEventListener streamableModel, RequestMetadata streamInterval, long j, Object obj, int i) {
        this.opCode = i;
        this.target = streamableModel;
        this.key = streamInterval;
        this.time = j;
        this.argument = obj;
    }

    /**
     * opCode 0 calls onLoadStarted; every other value calls onErrorOccurred. argument must be a
     * RequestFailure for 0 and a FrameMetadata otherwise, or the cast throws. A null argument passes
     * either cast.
     */
    @Override
    public final void run() {
        int i = this.opCode;
        Object arg;
        long j;
        RequestMetadata streamInterval;
        PlayerEventListener streamableModel;

        arg = this.argument;
        j = this.time;
        streamInterval = this.key;
        streamableModel = this.target;
        switch (i) {
            case 0:
                streamableModel.onLoadStarted(streamInterval, j, (androidx.camera.camera2.pipe.RequestFailure) arg);
                return;

            default:
                streamableModel.onErrorOccurred(streamInterval, j, (androidx.camera.camera2.pipe.FrameMetadata) arg);
                return;
        }
    }

}
