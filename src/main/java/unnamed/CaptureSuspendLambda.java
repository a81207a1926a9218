/*
 * Holds three short coroutine bodies in one class, chosen by variant, each reporting to the owning
 * face gallery fragment. Variant 0 shows a face-not-found toast, variant 1 posts a photo error
 * status to MainActivity, and any other value makes the fragment's scroll view fully opaque again.
 * create builds a fresh instance with the same owner and variant, and invoke runs that copy's
 * invokeSuspend with Unit. No branch suspends, so each body finishes in one call and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.widget.Toast;

import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;
import com.norrebex.persona.ui.MainActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final FaceGalleryFragment owner;

    public CaptureSuspendLambda(FaceGalleryFragment faceGalleryFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = faceGalleryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both variant and owner, so a newly created coroutine runs the same body
        // for the same fragment.
        switch (this.variant) {
            case 0:
                return new CaptureSuspendLambda(this.owner, continuation, 0);
            case 1:
                return new CaptureSuspendLambda(this.owner, continuation, 1);
            default:
                return new CaptureSuspendLambda(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                return ((CaptureSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CaptureSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CaptureSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this body runs.
                Toast.makeText(this.owner.requireContext(), this.owner.getString(StringResources2.error_face_not_found), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                androidx.fragment.app.FragmentActivity requireActivity = this.owner.requireActivity();
                MainActivity mainActivity = null;
                // A host activity that is not a MainActivity gets no status message, and the body
                // still returns normally.
                if (requireActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) requireActivity;
                }
                if (mainActivity != null) {
                    mainActivity.showStatus(new TimedRequest(Objects.requireNonNull(this.owner.getString(StringResources2.take_photo_error)), 2000L));
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                EditorLogger editorLogger = FaceGalleryFragment.ITEM_LIMIT;
                FaceGalleryBinding frame = this.owner.binding;
                // getClass throws NullPointerException here if binding is null, before the alpha
                // is touched.
                frame.getClass();
                ((LockableNestedScrollView) frame.scrollView).setAlpha(1.0f);
                return Unit.INSTANCE;
        }
    }
}
