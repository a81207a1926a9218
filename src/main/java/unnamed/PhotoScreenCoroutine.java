/*
 * One coroutine body class serving six CameraScreen tasks chosen by caseIndex: tracking a
 * face-screen entry, a face-not-found toast, a take-photo or no-connection status message on
 * MainActivity, toggling the live camera button by scroll position, and wiring the scroll
 * listener, camera button and a reload. create copies the same index onto a fresh instance bound
 * to the new continuation, and invoke runs that instance once. Each body returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrebex.gradient.photo.ui.core.view.HorizontalFavoringNestedScrollView;
import com.norrebex.persona.ui.MainActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int caseIndex;
    public final CameraScreen fragment;

    public PhotoScreenCoroutine(CameraScreen photoScreen, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.fragment = photoScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each index maps to a new instance with the same index; any value above 4 becomes 5,
        // which invokeSuspend also handles in its default branch.
        switch (this.caseIndex) {
            case 0:
                return new PhotoScreenCoroutine(this.fragment, continuation, 0);
            case 1:
                return new PhotoScreenCoroutine(this.fragment, continuation, 1);
            case 2:
                return new PhotoScreenCoroutine(this.fragment, continuation, 2);
            case 3:
                return new PhotoScreenCoroutine(this.fragment, continuation, 3);
            case 4:
                return new PhotoScreenCoroutine(this.fragment, continuation, 4);
            default:
                return new PhotoScreenCoroutine(this.fragment, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches do the same thing: build a fresh instance for the given continuation and
        // run it with Unit as the resume value.
        switch (this.caseIndex) {
            case 0:
                return ((PhotoScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PhotoScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PhotoScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PhotoScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PhotoScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PhotoScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // throwOnFailure rethrows if this coroutine was resumed with a failure, before any
                // screen work runs.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CameraScreen photoScreen = this.fragment;
                // The event is tracked only when both flags on the fragment are set.
                if (photoScreen.afterActivated && photoScreen.fromOnboarding) {
                    CropScope photoPresenter = photoScreen.router;
                    // getClass() acts as a null check on the router.
                    photoPresenter.getClass();
                    EventDispatch analyticsTracker = EventDispatch.INSTANCE;
                    EventDispatch.track(FaceScreenEnteredEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Shows the face-not-found message for the short toast duration.
                Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringResources2.error_face_not_found), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CameraScreen photoScreen2 = this.fragment;
                FragmentActivity activity = photoScreen2.requireActivity();
                // Under any other activity the cast target becomes null and the message is
                // dropped.
                if (!(activity instanceof MainActivity)) {
                    activity = null;
                }
                MainActivity mainActivity2 = (MainActivity) activity;
                if (mainActivity2 != null) {
                    // requireNonNull guards the string; 2000L is passed to TimedRequest with the
                    // message.
                    mainActivity2.showStatus(new TimedRequest(Objects.requireNonNull(photoScreen2.getString(StringResources2.take_photo_error)), 2000L));
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CameraScreen photoScreen3 = this.fragment;
                FragmentActivity activity2 = photoScreen3.requireActivity();
                if (!(activity2 instanceof MainActivity)) {
                    activity2 = null;
                }
                MainActivity mainActivity4 = (MainActivity) activity2;
                if (mainActivity4 != null) {
                    // Same path as case 2, with the no-connection message.
                    mainActivity4.showStatus(new TimedRequest(Objects.requireNonNull(photoScreen3.getString(StringResources2.error_network_no_internet_connection)), 2000L));
                }
                return Unit.INSTANCE;
            case 4: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                kotlin.reflect.KProperty[] properties = CameraScreen.PRESENTER_PROPERTIES;
                ImageViewHolder binding = this.fragment.viewHolder;
                // Each getClass() on the view holder is a null check before its views are read.
                binding.getClass();
                int scrollY = ((HorizontalFavoringNestedScrollView) binding.feedScroll).getScrollY();
                ImageViewHolder binding1 = this.fragment.viewHolder;
                binding1.getClass();
                int height = ((HorizontalFavoringNestedScrollView) binding1.feedScroll).getChildAt(0).getHeight();
                ImageViewHolder binding2 = this.fragment.viewHolder;
                binding2.getClass();
                // Fraction of the scrollable range reached: scrollY over content height minus
                // viewport height. Example: content 3000, viewport 1000, scrollY 1900 gives 0.95,
                // so the button hides; scrollY 1000 gives 0.5, so it shows. When the content fits
                // the viewport the divisor is zero or negative, giving NaN, infinity or a negative
                // value, all of which fall outside the range and show the button.
                double d = (float) scrollY / (height - ((HorizontalFavoringNestedScrollView) binding2.feedScroll).getMeasuredHeight());
                // The last tenth of the range, both ends inclusive.
                if (0.9d <= d && d <= 1.0d) {
                    ImageViewHolder binding3 = this.fragment.viewHolder;
                    binding3.getClass();
                    ((FloatingActionButton) binding3.liveCameraButton).hide();
                } else {
                    ImageViewHolder binding3 = this.fragment.viewHolder;
                    binding3.getClass();
                    ((FloatingActionButton) binding3.liveCameraButton).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The listener is stored on the fragment before being registered, so the fragment
                // keeps a reference to the exact object added.
                this.fragment.scrollListener = new ScrollChangeListener(this.fragment, 1);
                ImageViewHolder binding = this.fragment.viewHolder;
                binding.getClass();
                ((HorizontalFavoringNestedScrollView) binding.feedScroll).getViewTreeObserver().addOnScrollChangedListener(this.fragment.scrollListener);
                CameraScreen photoScreen4 = this.fragment;
                ImageViewHolder binding1 = photoScreen4.viewHolder;
                binding1.getClass();
                View floatingActionButton = (FloatingActionButton) binding1.liveCameraButton;
                // Shows the button at once only if it is already laid out with no pending layout;
                // otherwise waits for its next layout pass.
                if (floatingActionButton.isLaidOut() && !floatingActionButton.isLayoutRequested()) {
                    ImageViewHolder binding2 = photoScreen4.viewHolder;
                    binding2.getClass();
                    ((FloatingActionButton) binding2.liveCameraButton).show();
                } else {
                    // The lambda reads viewHolder again when the layout happens, not the holder
                    // read above.
                    androidx.core.view.ViewKt.doOnNextLayout(floatingActionButton, view -> {
                        ((FloatingActionButton) photoScreen4.viewHolder.liveCameraButton).show();
                        return Unit.INSTANCE;
                    });
                }
                // Starts ReloadCoroutine in the scope obtained for the fragment's lifecycle; this
                // body does not wait for it.
                LifecycleScope.get(this.fragment.getLifecycle()).launch(new ReloadCoroutine(this.fragment, null));
                return Unit.INSTANCE;
            }
        }
    }
}
