package unnamed.unbuiltkinds;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchRunnable7 (see README: unbuilt kinds): kind 12,
 * which no file builds (grep "DispatchRunnable7(" in every Java and Kotlin file: only kinds 2, 10 and
 * 14, the FFmpegAsyncSession constructor (kind 1) and the SwipeDismissBehavior copy's constructor; no
 * computed kind is passed). Its body needs RecordDispatcher, which stands nowhere, and reads
 * payload/timestamp, which TimedRecord does not hold. Left out of the build.
 */
public final class DispatchRunnable7UnbuiltKinds implements Runnable {

    public final int kind;
    public Object target;
    public final Object arg;

    public DispatchRunnable7UnbuiltKinds(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                RecordDispatcher dispatcher = (RecordDispatcher) this.target;
                TimedRecord tr = (TimedRecord) this.arg;
                dispatcher.delegate.dispatch((String) tr.name, tr.payload, tr.timestamp);
                break;
            }

            default:
                throw new IllegalStateException("unbuilt kind " + kind);
        }
    }
}
