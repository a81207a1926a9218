/*
 * Resumes a suspended coroutine from an ExecutorFuture once the future is done. run cancels the
 * continuation if the future was cancelled; otherwise it resumes with the future's value, or with
 * a Failure2 holding the cause when reading the value throws ExecutionException.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.concurrent.ExecutionException;

public final class FutureResumeRunnable
implements Runnable {
    public final ExecutorFuture future;
    public final CancellableContinuationImpl continuation;

    public FutureResumeRunnable(ExecutorFuture executorFuture, CancellableContinuationImpl cancellableContinuation) {
        this.future = executorFuture;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void run() {
        // Checked before reading the value, so a cancelled future cancels the coroutine and is
        // never read.
        if (this.future.isCancelled()) {
            this.continuation.cancel(null);
            return;
        }
        try {
            // keeps the checked catch below legal
            if (false) {
                throw (ExecutionException) null;
            }
            Object object = Result.Companion;
            Object v = FutureUtils.getValue(this.future);
            Object v2 = v;
            // The plain value is passed as the Result, which Kotlin's Result representation treats
            // as success.
            this.continuation.resumeWith(v2);
            return;
        }
        catch (ExecutionException executionException) {
            Object object = Result.Companion;
            // The cause is passed on rather than the ExecutionException wrapper, so the coroutine
            // sees the task's own error.
            Throwable throwable = executionException.getCause();
            this.continuation.resumeWith(new Failure2(throwable));
            return;
        }
    }
}
