/*
 * Provides a shared FeatureComponent accessor and a helper that starts a two-argument suspend
 * block against a continuation and settles its outcome at once when it can. Failures thrown by the
 * block become CompletedExceptionally values, the continuation's tryResume decides whether the
 * result can be returned now, and exceptions are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineRunner {
    public static FeatureComponent getSharedInstance() {
        return (FeatureComponent) FeatureComponent.lazyInstance.getValue();
    }

    public static final Object invokeSafely(ContinuationBase continuationBase, boolean alwaysRethrow, Object receiver, Function2 block) {
        kotlinx.coroutines.CompletedExceptionally resultFailure;
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            // Blocks that are not BaseContinuationImpl go through createUnintercepted, while
            // compiled suspend lambdas are checked for arity 2 and invoked directly.
            if (!(block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)) {
                result = SafeContinuationFactory.createUnintercepted(block, receiver, continuationBase);
            } else {
                TypeChecks.checkArity(2, block);
                result = block.invoke(receiver, continuationBase);
            }
        } catch (ResumeException e) {
            Throwable cause = e.cause;
            continuationBase.resumeWith(new kotlinx.coroutines.CompletedExceptionally(cause, false));
            throw sneakyThrow(cause);
        } catch (Throwable t) {
            result = new kotlinx.coroutines.CompletedExceptionally(t, false);
        }
        // A block that suspended returns COROUTINE_SUSPENDED, which goes straight back to the
        // caller.
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        Object state = continuationBase.tryResume(result);
        // UNDECIDED from tryResume means the outcome is not settled yet, so the caller again gets
        // COROUTINE_SUSPENDED.
        if (state != ResultsKt.UNDECIDED) {
            continuationBase.finish();
            if (!(state instanceof kotlinx.coroutines.CompletedExceptionally)) {
                return ResultsKt.unwrapValue(state);
            }
            // The failure is rethrown when alwaysRethrow is set, when its cause is not a
            // CancelledException, or when that cancellation belongs to another continuation. Only
            // a cancellation of this same continuation falls through.
            if (alwaysRethrow || !((resultFailure = (kotlinx.coroutines.CompletedExceptionally) state).cause instanceof CancelledException) || ((CancelledException) resultFailure.cause).continuation != continuationBase) {
                throw sneakyThrow(((kotlinx.coroutines.CompletedExceptionally) state).cause);
            }
            // In that case the block's own result decides: its failure cause is thrown, otherwise
            // the raw result is returned.
            if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
                throw sneakyThrow(((kotlinx.coroutines.CompletedExceptionally) result).cause);
            }
            return result;
        }
        return coroutineSingletons;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
