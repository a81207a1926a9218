/*
 * Resumes a wrapped continuation at most once, using a compare-and-swap on an int decision field
 * reached through Unsafe at an offset computed when the class loads. A decision of 0 becomes 2
 * without dispatching, 1 dispatches the result through the intercepted continuation, and any other
 * value only logs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DecisionCell extends ContinuationBase {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    @Override
    public final void resumeWith(Object result) {
        tryResume(result);
    }

    @Override
    public final void tryResume(Object result) {
        // The loop exists because a failed compare-and-swap means another thread changed the
        // decision first; the new value is read again and handled by its own case.
        while (true) {
            int curDecision = UnsafeAccess.unsafe.getIntVolatile(this, DECISION_OFFSET);
            switch (curDecision) {
                case 0:
                    if (UnsafeAccess.unsafe.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
                        return;
                    }
                    break;
                case 1:
                    Continuation intercepted = ContinuationIntercepted.intercepted(this.continuation);
                    Object wrapped = ResultUnwrapper.unwrap(result);
                    ResumeDispatch.dispatch(intercepted, wrapped);
                    return;
                default:
                    Logger3.log("Already resumed");
                    return;
            }
        }
    }

    public DecisionCell(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    static {
        try {
            // The field offset is resolved once here, and rethrow lets any reflection failure
            // leave the static initializer unchecked.
            DECISION_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(DecisionCell.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast is erased, so the original Throwable is thrown unchanged, checked or not;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
