/*
 * Packs five coroutine bodies for a face gallery fragment into one SuspendLambda, and caseId picks
 * the body that runs. create copies the fragment and the case into a fresh instance for each
 * launch. invoke builds that instance and runs invokeSuspend with Unit, and invokeSuspend performs
 * one short UI action on the fragment without suspending. The actions are a toast saying no face
 * was found, a status message on MainActivity, an analytics event when the screen is entered,
 * making the error view fully opaque, and hiding the search progress indicator.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;
import com.norrebex.persona.ui.MainActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only cases 0 to 4 are handled; any other value makes create, invoke and invokeSuspend throw
     * IllegalStateException.
     */
    public final int caseId;
    public final FaceGalleryFragment2 fragment;

    public CaptureViewContinuation(FaceGalleryFragment2 galleryFragment, Continuation continuation, int caseId) {
        // Arity 2 matches the scope and completion arguments that invoke takes.
        super(2, continuation);
        this.caseId = caseId;
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new CaptureViewContinuation(this.fragment, continuation, 0);
            case 1:
                return new CaptureViewContinuation(this.fragment, continuation, 1);
            case 2:
                return new CaptureViewContinuation(this.fragment, continuation, 2);
            case 3:
                return new CaptureViewContinuation(this.fragment, continuation, 3);
            case 4:
                return new CaptureViewContinuation(this.fragment, continuation, 4);
            default:
                throw new IllegalStateException("unbuilt kind " + this.caseId);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        switch (this.caseId) {
            case 0:
                // Each case casts its arguments to CoroutineScope and Continuation, so arguments
                // of other types cause a ClassCastException.
                return ((CaptureViewContinuation) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CaptureViewContinuation) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CaptureViewContinuation) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CaptureViewContinuation) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CaptureViewContinuation) create((CoroutineScope) scopeArg, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("unbuilt kind " + this.caseId);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is read, but no case returns it, so every body completes in a
        // single call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FaceGalleryFragment2 galleryFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                // A failed result is rethrown before any UI is touched.
                ResultKt.throwOnFailure(result);
                Context requireContext = galleryFragment.requireContext();
                Toast.makeText(requireContext, galleryFragment.getString(StringResources2.error_face_not_found), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                FragmentActivity activity = galleryFragment.requireActivity();
                // When another activity hosts the fragment, the cast yields null and the status
                // message is skipped instead of failing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    // requireNonNull rejects a null string before the request object is built, and
                    // 2000 is passed as its second argument.
                    mainActivity.showStatus(new TimedRequest(Objects.requireNonNull(galleryFragment.getString(StringResources2.take_photo_error)), 2000L));
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                // Both flags must be true; if either is false, no event is tracked.
                if (galleryFragment.afterActivated && galleryFragment.fromOnboarding) {
                    galleryFragment.router.getClass();
                    EventDispatch analyticsTracker = EventDispatch.INSTANCE;
                    EventDispatch.track(FaceScreenEnteredEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                ProtoCodec protoCodec = FaceGalleryFragment2.POOL;
                FaceGalleryPickerBinding scrollBinding = galleryFragment.binding;
                LockableNestedScrollView view = (LockableNestedScrollView) scrollBinding.error;
                // Alpha 1 makes the error container draw fully opaque.
                view.setAlpha(1.0f);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                ProtoCodec protoCodec2 = FaceGalleryFragment2.POOL;
                FaceGalleryPickerBinding overlayBinding = galleryFragment.binding;
                // GONE hides the progress indicator and also releases the layout space it used.
                overlayBinding.faceSearchProgress.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unbuilt kind " + this.caseId);
        }
    }
}
