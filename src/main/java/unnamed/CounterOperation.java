/*
 * Coroutine body that works on a native counter reached through SharedCounterHolder, using the
 * handle of the holder that the coordinator's counterHolder yields. Kind 0 reads the counter, and
 * any other kind increments it and reads the new value. invoke makes a fresh copy through create
 * and runs it with Unit, and invokeSuspend returns a boxed Integer at once without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.core.NativeSharedCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterOperation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Supplies only the counter handle; the native counter object itself comes from the static
     * SharedCounterHolder.sharedCounter.
     */
    public final ProcessCoordinator coordinator;

    public CounterOperation(ProcessCoordinator coordinator, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final /* synthetic */ Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches are empty, so every kind takes the same create-then-run path.
        switch (i) {
            case 0:
                break;
            default:
                break;
        }
        return ((CounterOperation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        ProcessCoordinator coordinator = this.coordinator;
        // Any nonzero kind becomes 1 in the copy, which matches invokeSuspend, where every nonzero
        // kind increments.
        switch (i) {
            case 0:
                return new CounterOperation(coordinator, continuation, 0);
            default:
                return new CounterOperation(coordinator, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        NativeSharedCounter nativeSharedCounter = SharedCounterHolder.sharedCounter;
        ProcessCoordinator coordinator = this.coordinator;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception carried by a failed resume result before the counter is
                // touched.
                ResultKt.throwOnFailure(obj);
                // Read only, so repeated kind-0 runs return the same value until something
                // increments it.
                return new Integer(nativeSharedCounter.nativeGetCounterValue(((SharedCounterHolder) coordinator.counterHolder.getValue()).handle));
        }
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Increment and read happen in one native call, so the returned Integer is the counter
        // value after this increment.
        return new Integer(nativeSharedCounter.nativeIncrementAndGetCounterValue(((SharedCounterHolder) coordinator.counterHolder.getValue()).handle));
    }
}
