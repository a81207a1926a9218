/*
 * Continuation for PlaybackController.awaitResult. It keeps the resumed value and the suspension's
 * locals, and on resumption calls awaitResult again with itself.
 */
package unnamed;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public PendingFlow pendingFlow;
    public NoOpListener2 collectorState;
    public int state;
    public final PlaybackController owner;

    public SuspendContinuation14(PlaybackController playbackController, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering awaitResult, so that call can tell a
        // resumption from a fresh start.
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
