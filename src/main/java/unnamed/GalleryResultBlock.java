package unnamed;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.gallery.presenter.MediaSelectionCoroutineKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine CallbackDispatcher kind 4 launches with the gallery's result: it hands the first
 * picked path (null when none) to the presenter's handleMediaSelection.
 */
public final class GalleryResultBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    private final String path;
    private final FaceGalleryPresenter presenter;
    private int label;

    /** The caller's flag and stage select nothing here: this block has one body and no line reads the flag. */
    public GalleryResultBlock(String path, FaceGalleryPresenter presenter, boolean flag, Continuation completion, int stage) {
        this(path, presenter, completion);
    }

    private GalleryResultBlock(String path, FaceGalleryPresenter presenter, Continuation completion) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.path = path;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new GalleryResultBlock(path, presenter, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GalleryResultBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (MediaSelectionCoroutineKt.handleMediaSelection(presenter, path, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
