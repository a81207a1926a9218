package unnamed;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * FeedFragment's twin of PhotoScreenCoroutine kind 1. ResultHandlerTask launches it (kind 1) when the
 * feed's picked photo comes back without a face, the same handling as CameraScreen's case: it shows
 * the face-not-found toast.
 */
public final class FeedScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int caseIndex;
    public final FeedFragment fragment;

    public FeedScreenCoroutine(FeedFragment fragment, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedScreenCoroutine(this.fragment, continuation, this.caseIndex);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringResources2.error_face_not_found), 0).show();
        return Unit.INSTANCE;
    }
}
