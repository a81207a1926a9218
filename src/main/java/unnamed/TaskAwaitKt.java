/*
 * Suspending await for a PendingTask. A finished task answers at once by throwing its exception,
 * raising CancellationException if it was cancelled, or returning its result. An unfinished task
 * gets a cancellable continuation resumed by a TaskCompletionListener, and the returned value is
 * either the result or the suspension marker.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.CancellationException;

public abstract class TaskAwaitKt {
    public static final Object await(PendingTask task, SuspendWrapperContinuation continuation) {
        try {
            Object result;
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    // The exception is checked before the cancelled flag, so a failed task reports
                    // its failure rather than a cancellation.
                    throw exception;
                }
                if (!task.cancelled) {
                    result = task.getResult();
                } else {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
            } else {
                CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(ContinuationIntercepted.intercepted(continuation), 1);
                cancellableContinuation.initCancellability();
                DirectExecutors directExecutor = DirectExecutors.DIRECT;
                task.addOnCompleteListener(directExecutor, new TaskCompletionListener(cancellableContinuation));
                result = cancellableContinuation.getResult();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow lets a checked exception taken from the task leave await without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
