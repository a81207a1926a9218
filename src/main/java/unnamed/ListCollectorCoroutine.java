/*
 * Coroutine body that wraps the repository's filterModels list in an l29 and hands it to the
 * callback once; it never suspends and completes with Unit. create copies the captured callback
 * and repository into a fresh instance, and invoke builds that instance and runs it immediately.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListCollectorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PlacementBlock $callback;
    public final FilterPackRepository $state;

    public ListCollectorCoroutine(PlacementBlock placementBlock, FilterPackRepository filterPackRepository, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = placementBlock;
        this.$state = filterPackRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ListCollectorCoroutine(this.$callback, this.$state, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCollectorCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before the callback is called.
        kotlin.ResultKt.throwOnFailure(obj);
        l29.a companion = l29.b;
        ArrayList arrayList = this.$state.filterModels;
        // The l29 receives the repository's list object as it stands at the moment the coroutine
        // runs.
        l29 result = new l29(arrayList);
        this.$callback.invoke(result);
        return Unit.INSTANCE;
    }
}
