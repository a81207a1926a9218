package unnamed;

import java.util.List;

/**
 * A request to open a camera (the camera-pipe copy's RequestOpen): the handle of the camera asked
 * for and the ids (LogHelper) of the cameras it is opened together with. ReceiverActionFunction
 * kind 16 cancels the handle of a request it drops.
 */
public final class ClipEvent extends SealedEvent {
    public final Handle handle;
    public final List linkedKeys;

    public ClipEvent(Handle handle, List linkedKeys) {
        this.handle = handle;
        this.linkedKeys = linkedKeys;
    }

    /** The camera an open request is for, and the work that opens it. */
    public static final class Handle {
        public final String id;
        public final kotlinx.coroutines.Job job;

        public Handle(String id, kotlinx.coroutines.Job job) {
            this.id = id;
            this.job = job;
        }

        public final void cancel(java.util.concurrent.CancellationException cause) {
            job.cancel(cause);
        }
    }
}
