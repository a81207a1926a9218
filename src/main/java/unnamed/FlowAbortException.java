/*
 * Cancellation thrown to stop collecting a flow once no more elements are needed, holding the
 * object passed in as token.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object token;

    public FlowAbortException(Object flowSink) {
        super("Flow was aborted, no more elements needed");
        this.token = flowSink;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Skipping the stack walk makes each throw cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
