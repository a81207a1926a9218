package unnamed.librarykinds;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Kinds of unnamed.MultiCaseAction3 that are lambdas of a library, moved here verbatim with the constructor only
 * they use. Kind 3 is kotlinx.coroutines' MutexImpl onCancellation lambda (clears the owner, then unlock):
 * Channel2 is MutexImpl, LockToken its owner. No project file constructs it. Left out of the build.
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
