/*
 * Wraps a no-argument function as a coroutine body that calls it once and finishes without
 * suspending. Launching it calls invoke, which builds a fresh instance through create and runs
 * invokeSuspend on it with Unit. The instance handed to launch therefore serves only as a
 * template. All six caseId branches of each method behave alike, and caseId is only carried into
 * the copies.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RunOnceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public final Function0 function;

    /**
     * The 2 passed to the superclass is the lambda's arity, matching the scope and continuation
     * arguments of invoke.
     */
    public RunOnceCoroutine(Function0 function, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the function and keeps caseId for 0 through 4; any other value, negative or above
        // 5 included, becomes 5, which runs the same way.
        switch (this.caseId) {
            case 0:
                return new RunOnceCoroutine(this.function, completion, 0);
            case 1:
                return new RunOnceCoroutine(this.function, completion, 1);
            case 2:
                return new RunOnceCoroutine(this.function, completion, 2);
            case 3:
                return new RunOnceCoroutine(this.function, completion, 3);
            case 4:
                return new RunOnceCoroutine(this.function, completion, 4);
            default:
                return new RunOnceCoroutine(this.function, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.caseId) {
            case 0:
                // Each call produces a new instance bound to the given continuation, so repeated
                // launches never share coroutine state.
                return ((RunOnceCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RunOnceCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RunOnceCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((RunOnceCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((RunOnceCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RunOnceCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result holds a failure, so the function is skipped when
                // the coroutine is resumed with an exception.
                ResultKt.throwOnFailure(obj);
                // Runs on whatever dispatcher the launching scope uses, and an exception thrown by
                // the function propagates to that coroutine.
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.function.invoke();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.function.invoke();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.function.invoke();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.function.invoke();
                return Unit.INSTANCE;
            // Reached for caseId 5 and for any value that create mapped to 5.
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
