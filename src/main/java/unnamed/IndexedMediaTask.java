package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * GalleryPreviewViewModel.loadAt on the background dispatcher: the device's images and videos,
 * newest first, at most limit of them (MediaManager.queryRecent; a limit of 0 or less, such as the
 * -1 CoroutineTask passes, reads them all).
 */
public final class IndexedMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int limit;
    public final GalleryPreviewViewModel viewModel;

    public IndexedMediaTask(int limit, GalleryPreviewViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.limit = limit;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IndexedMediaTask(this.limit, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IndexedMediaTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ((MediaManager) this.viewModel.mediaStore.getValue()).queryRecent(this.limit, false);
    }
}
