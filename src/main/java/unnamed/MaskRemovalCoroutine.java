/*
 * Kotlin suspend lambda that removes the mask model's name from the presenter's pendingLoads when
 * it runs. It then completes with Unit and never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaskRemovalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeautyMaskPresenter host;
    public final DownloadableMaskModel model;

    public MaskRemovalCoroutine(BeautyMaskPresenter beautyToolPresenter,
                                DownloadableMaskModel downloadableMaskModel,
                                Continuation continuation) {
        super(2, continuation);
        this.host = beautyToolPresenter;
        this.model = downloadableMaskModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs a fresh instance bound to the given continuation. The scope argument is
        // not kept.
        return new MaskRemovalCoroutine(this.host, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create, so every call runs on its own copy, not on this instance.
        return ((MaskRemovalCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any removal
        // happens.
        ResultKt.throwOnFailure(obj);
        // The entry is matched by the model's name, so whatever is stored under that name is
        // cleared.
        this.host.pendingLoads.remove(this.model.getName());
        return Unit.INSTANCE;
    }
}
