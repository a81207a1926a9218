/*
 * Runs one of five small UI actions for FeedFragment2 as a Kotlin suspend lambda, with index
 * choosing the action. create and invoke both build a fresh instance with the same fragment and
 * index, and invoke runs invokeSuspend on it at once with Unit. The actions are: track an event
 * after activation from onboarding, show a face-not-found toast, post a photo error status to
 * MainActivity, hide or show the floating action button by scroll position, and register a scroll
 * listener and show the button. No branch suspends; each returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrebex.gradient.photo.ui.core.view.HorizontalFavoringNestedScrollView;
import com.norrebex.persona.ui.MainActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FabScrollAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * index selects the branch in create, invoke and invokeSuspend; any value outside 0 to 3
     * behaves like 4.
     */
    public final int index;
    public final FeedFragment2 fragment;

    public FabScrollAction(FeedFragment2 fragment, Continuation continuation, int index) {

        // The 2 is the arity given to SuspendLambda, matching Function2.
        super(2, continuation);

        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        FeedFragment2 fragment = this.fragment;
        int index = this.index;

        // A value outside 0 to 3 becomes 4 in the copy, which still takes the default branch, so
        // behaviour is unchanged.
        switch (index) {
            case 0:
                return new FabScrollAction(fragment, continuation, 0);
            case 1:
                return new FabScrollAction(fragment, continuation, 1);
            case 2:
                return new FabScrollAction(fragment, continuation, 2);
            case 3:
                return new FabScrollAction(fragment, continuation, 3);
            default:
                return new FabScrollAction(fragment, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {

        int index = this.index;
        Continuation completion = (Continuation) continuation;

        switch (index) {
            case 0:
                return ((FabScrollAction) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FabScrollAction) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FabScrollAction) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FabScrollAction) create(value, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FabScrollAction) create(value, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        int index = this.index;
        FeedFragment2 fragment = this.fragment;

        switch (index) {
            case 0: {
                ResultUtils.throwOnFailure(result);

                // The event is tracked only when both flags are true; otherwise this branch does
                // nothing.
                if (fragment.afterActivated && fragment.fromOnboarding) {

                    EventDispatch.track(FaceScreenEnteredEvent.INSTANCE);
                }

                return Unit.INSTANCE;
            }

            case 1: {
                ResultUtils.throwOnFailure(result);
                // The literal 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), fragment.getString(StringResources2.error_face_not_found), 0).show();
                return Unit.INSTANCE;
            }

            case 2: {
                ResultUtils.throwOnFailure(result);

                FragmentActivity activity = fragment.requireActivity();
                MainActivity mainActivity;

                // When the host activity is not a MainActivity, the status is dropped without any
                // message.
                if (activity instanceof MainActivity) {

                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }

                if (mainActivity != null) {

                    // requireNonNull throws NullPointerException if getString returns null for the
                    // resource.
                    mainActivity.showStatus(new TimedRequest(Objects.requireNonNull(fragment.getString(StringResources2.take_photo_error)), 2000L));
                }

                return Unit.INSTANCE;
            }

            case 3: {
                ResultUtils.throwOnFailure(result);

                kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;

                int scrollY = ((HorizontalFavoringNestedScrollView) fragment.viewHolder.scrollContainer).getScrollY();
                int height = ((HorizontalFavoringNestedScrollView) fragment.viewHolder.scrollContainer).getChildAt(0).getHeight();

                // Share of the scrollable range that has been scrolled.
                double ratio = (float) scrollY
                        / (height - ((HorizontalFavoringNestedScrollView) fragment.viewHolder.scrollContainer).getMeasuredHeight());

                // Example: scrollY 900, a child height of 2000 and a view height of 1000 give 900
                // / 1000 = 0.9, so the button hides; at 899 it shows again. When the child is no
                // taller than the view, the divisor is 0 or negative and the float result is
                // infinity, NaN or zero or below, so the button is shown.
                if (0.9 <= ratio && ratio <= 1.0) {

                    ((FloatingActionButton) fragment.viewHolder.actionButton).hide();
                } else {

                    ((FloatingActionButton) fragment.viewHolder.actionButton).show();
                }

                return Unit.INSTANCE;
            }

            default: {
                ResultUtils.throwOnFailure(result);

                // The listener is stored on the fragment as well as being registered on the scroll
                // container's ViewTreeObserver.
                fragment.scrollListener = new ScrollChangeListener(fragment, 0);
                ((HorizontalFavoringNestedScrollView) fragment.viewHolder.scrollContainer).getViewTreeObserver()
                        .addOnScrollChangedListener(fragment.scrollListener);

                View button = (FloatingActionButton) fragment.viewHolder.actionButton;

                // A button that is already laid out with no pending layout is shown now; otherwise
                // showing waits for its next layout pass, and doOnNextLayout runs it once.
                if (button.isLaidOut() && !button.isLayoutRequested()) {

                    ((FloatingActionButton) fragment.viewHolder.actionButton).show();
                } else {

                    androidx.core.view.ViewKt.doOnNextLayout(button, view -> {
                        ((FloatingActionButton) fragment.viewHolder.actionButton).show();
                        return Unit.INSTANCE;
                    });
                }

                return Unit.INSTANCE;
            }
        }
    }
}
