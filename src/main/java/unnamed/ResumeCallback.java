package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes an Outcome of items on to a pending continuation.
 */
public final class ResumeCallback implements Function1 {
    public final PendingContinuation continuation;

    public ResumeCallback(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ((Outcome) result).value;
        PendingContinuation continuation = this.continuation;
        // only resume a continuation that has not completed yet
        if (continuation.getState() instanceof IncompleteState) {
            Outcome.Companion companion = Outcome.Companion;
            boolean failed = value instanceof FailedOutcome;
            if (!failed) {
                List list = (List) (failed ? null : value);
                // A successful null value resumes with EmptyItems.INSTANCE, so the continuation
                // never receives null.
                continuation.resumeWith(list == null ? EmptyItems.INSTANCE : list);
            } else {
                Throwable error = Outcome.exceptionOrNull(value);
                // A failure without an exception gets a generic RuntimeException, so the failed
                // outcome always carries a cause.
                Throwable cause = error == null ? new RuntimeException("Unknown error") : error;
                continuation.resumeWith(new FailedOutcome(cause));
            }
        }
        return Unit.INSTANCE;
    }
}
