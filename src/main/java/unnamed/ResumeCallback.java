package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Passes a kotlin.Result of items on to a pending continuation.
 */
public final class ResumeCallback implements Function1 {
    public final CancellableContinuation continuation;
    public final int kind;

    public ResumeCallback(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        CancellableContinuation continuation = this.continuation;
        // only resume a continuation that has not completed yet
        if (continuation.isActive()) {
            Throwable error = OutcomeValues.failureOf(result);
            Object value = error == null ? OutcomeValues.valueOf(result) : null;
            boolean failed = error != null;
            if (!failed) {
                List list = (List) (failed ? null : value);
                // A successful null value resumes with an empty list, so the continuation
                // never receives null.
                continuation.resumeWith(list == null ? CollectionsKt.emptyList() : list);
            } else {
                // A failure without an exception gets a generic RuntimeException, so the failed
                // outcome always carries a cause.
                Throwable cause = error == null ? new RuntimeException("Unknown error") : error;
                continuation.resumeWith(ResultKt.createFailure(cause));
            }
        }
        return Unit.INSTANCE;
    }
}
