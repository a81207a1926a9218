/*
 * Three-argument suspend lambda whose variant is set by switching_field: 0, 1, or any other value.
 * invoke casts the second argument, reading a PackedValue's long for variants 0 and other and a
 * Number's float for variant 1. It takes the third argument as the continuation, builds a fresh
 * instance of the same variant bound to it, and runs that instance's invokeSuspend at once.
 * invokeSuspend rethrows a failed result and otherwise returns Unit, so no variant ever suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendLambda2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int switching_field;

    /**
     * The 3 that invoke passes as i is the lambda's arity.
     */
    public SuspendLambda2(int i, Continuation continuation, int switching_field) {
        super(i, continuation);
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                // A wrong argument type fails here with a ClassCastException.
                long j = ((PackedValue) obj2).value;
                Continuation continuation = (Continuation) obj3;
                // Each call runs on a new instance bound to the caller's continuation rather than
                // on this one.
                SuspendLambda2 suspendLambda2 = new SuspendLambda2(3, continuation, 0);
                return suspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 1:
                float floatValue = ((Number) obj2).floatValue();
                Continuation continuation2 = (Continuation) obj3;
                SuspendLambda2 suspendLambda22 = new SuspendLambda2(3, continuation2, 1);
                return suspendLambda22.invokeSuspend(Unit.INSTANCE);
            default:
                long j2 = ((PackedValue) obj2).value;
                Continuation continuation3 = (Continuation) obj3;
                SuspendLambda2 suspendLambda23 = new SuspendLambda2(3, continuation3, 2);
                return suspendLambda23.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switching_field;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (i) {
            case 0:
                // throwOnFailure rethrows only when obj is a failed Result; invoke passes Unit, so
                // Unit comes back.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
