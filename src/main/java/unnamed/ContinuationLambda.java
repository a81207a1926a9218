/*
 * Kotlin suspend lambda, taking a coroutine scope and a continuation, that runs
 * GalleryViewModel.queryMedia for one MediaCategory. label selects the variant: 0 and 1 pass -1 as
 * the second argument, and any other label passes 120. create makes a fresh copy with the same
 * view model, category and label bound to a new continuation. invoke runs that copy's
 * invokeSuspend with Unit, and invokeSuspend calls queryMedia directly and returns its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinuationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; create copies it, so every instance it produces behaves like the
     * original.
     */
    public final int label;
    public final GalleryViewModel handler;
    public final MediaCategory request;

    public ContinuationLambda(GalleryViewModel viewModel, MediaCategory mediaCategory, kotlin.coroutines.Continuation continuation, int label) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.label = label;
        this.handler = viewModel;
        this.request = mediaCategory;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaCategory mediaCategory = this.request;
        GalleryViewModel viewModel = this.handler;
        switch (label) {
            case 0: {
                return new ContinuationLambda(viewModel, mediaCategory, continuation, 0);
            }
            case 1: {
                return new ContinuationLambda(viewModel, mediaCategory, continuation, 1);
            }
            default: {
                return new ContinuationLambda(viewModel, mediaCategory, continuation, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (label) {
            case 0: {
                // A new instance is created per call so this one's state is never reused across
                // runs; Unit is the initial resume value.
                return ((ContinuationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            }
            case 1: {
                return ((ContinuationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            }
            default: {
                return ((ContinuationLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);

            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaCategory mediaCategory = this.request;
        GalleryViewModel viewModel = this.handler;
        switch (label) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the coroutine was resumed with a failed Result, before
                // any query starts.
                kotlin.ResultKt.throwOnFailure(obj);
                return viewModel.queryMedia(mediaCategory, -1);
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return viewModel.queryMedia(mediaCategory, -1);
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Only this default branch passes 120; labels 0 and 1 both pass -1.
                return viewModel.queryMedia(mediaCategory, 120);
            }
        }
    }
}
