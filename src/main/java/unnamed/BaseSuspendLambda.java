package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin's SuspendLambda for hand-written suspend lambdas in Kotlin (Kotlin code cannot name
 * SuspendLambda, which is internal to the standard library).
 */
public abstract class BaseSuspendLambda extends SuspendLambda {
    public BaseSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The raw failed result a resumed state machine rethrows through throwOnFailure. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
