/*
 * Suspend lambda with a FlingScope receiver that performs one fling step on the scope's
 * controller, using the captured delay, and completes without ever suspending. invoke makes a
 * fresh copy bound to the receiver and continuation, then runs that copy to completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final  long $delayMillis;
    public Object scope;

    public DelayedUpdateCoroutine(long j, Continuation continuation2) {
        super(2, continuation2);
        this.$delayMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DelayedUpdateCoroutine delayedUpdateCoroutine = new DelayedUpdateCoroutine(this.$delayMillis, continuation2);
        // scope is assigned only on copies made here. invokeSuspend must therefore run on an
        // instance from create, not one from the constructor, or the cast of scope fails on null.
        delayedUpdateCoroutine.scope = obj;
        return delayedUpdateCoroutine;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedUpdateCoroutine) create((FlingScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        FlingController flingController = ((FlingScope) this.scope).controller;
        flingController.performFlingStep(flingController.velocityDecay, this.$delayMillis, 1);
        return Unit.INSTANCE;
    }
}
