package unnamed.librarykinds;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.Semaphore;

/**
 * Kinds of unnamed.MultiCaseAction3 that are lambdas of a library, moved here verbatim with the constructor only
 * they use. Kind 3 is kotlinx.coroutines' MutexImpl onCancellation lambda (clears the owner, then unlock):
 * Channel2 is MutexImpl, LockToken its owner. No project file constructs it. Kind 0 is BufferedChannel's
 * onUndeliveredElementReceiveCancellationConstructor (select, param, element), kind 1 the (cause, value, context)
 * adapter CancellableContinuationImpl.resume(value, onCancellation) wraps around a one-argument onCancellation,
 * kind 4 SemaphoreAndMutexImpl's onCancellationRelease. No project file constructs 0, 1 or 4 either.
 * Left out of the build.
 */
public final class MultiCaseAction3LibraryKinds {
    public final int caseId;
    public final Object target;

    /**
     * This constructor fixes case 3, so target is a Channel2.
     */
    public MultiCaseAction3LibraryKinds(Channel2 channel2, LockToken lockToken) {
        this.caseId = 3;
        this.target = channel2;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                // Builds a result handler from the product request, the third argument and the
                // target channel.
                return new PurchaseResultHandler2(obj3, (BufferedChannel) this.target, (SelectInstance) obj, 0);
            case 1:
                DispatchingLambda dispatchingLambda = (DispatchingLambda) this.target;
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                // Only the throwable is forwarded; the context argument is not used.
                dispatchingLambda.invoke(th);
                return Unit.INSTANCE;
            case 4:
                Semaphore permitPool = (Semaphore) this.target;
                Throwable th3 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                CoroutineContext coroutineContext3 = (CoroutineContext) obj3;
                // One permit is released whatever the throwable is.
                permitPool.release();
                return Unit.INSTANCE;
            case 3:
                Channel2 channel2 = (Channel2) this.target;
                Throwable th2 = (Throwable) obj;
                Unit unit = (Unit) obj2;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                // Clears the recorded owner, then unlocks with no owner. The throwable and context
                // are ignored.
                Channel2.OWNER.set(channel2, null);
                channel2.unlock(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("library kind " + this.caseId);
        }
    }
}
