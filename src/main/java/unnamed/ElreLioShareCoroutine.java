/*
 * Five UI steps for the share fragment live in one coroutine body, and index picks which step
 * runs. create makes a copy with the same fragment and index for a new completion. invoke builds
 * that copy and starts it with Unit, and invokeSuspend runs the chosen step once and returns Unit.
 * Steps 0 and 2 hide and show the loading overlay, step 1 queues a presenter task, step 3 swaps
 * the placeholder for the content, and step 4 posts a fragment runnable to the content layout.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElreLioShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final ElreLioShareFragment fragment;

    public ElreLioShareCoroutine(ElreLioShareFragment fragment, Continuation completion, int index) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation given
        // to invoke.
        super(2, completion);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each copy keeps its step number. The default branch turns any index other than 0 to 3
        // into 4, and invokeSuspend's default branch runs that same last step, so an unknown index
        // silently behaves as step 4.
        return switch (index) {
            case 0 -> new ElreLioShareCoroutine(fragment, completion, 0);
            case 1 -> new ElreLioShareCoroutine(fragment, completion, 1);
            case 2 -> new ElreLioShareCoroutine(fragment, completion, 2);
            case 3 -> new ElreLioShareCoroutine(fragment, completion, 3);
            default -> new ElreLioShareCoroutine(fragment, completion, 4);
        };
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return switch (index) {
            // Every branch does the same thing. The first argument is cast to CoroutineScope only
            // to be passed on, so a value of any other type throws ClassCastException. The new
            // copy starts from Unit because there is no earlier result to resume with.
            case 0 -> ((ElreLioShareCoroutine)create((CoroutineScope)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((ElreLioShareCoroutine)create((CoroutineScope)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((ElreLioShareCoroutine)create((CoroutineScope)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((ElreLioShareCoroutine)create((CoroutineScope)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
            default -> ((ElreLioShareCoroutine)create((CoroutineScope)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ElreLioShareFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                // Hides the overlay and stops the loading animation
                ResultUtils.throwOnFailure(result);
                ShareViewBinding binding = fragment.binding;
                ((View) binding.loadingOverlay).setVisibility(8);
                // Repeat count 0 is set before cancelAnimation() so the animation stops looping. Case 2 mirrors
                // this with -1, which Lottie treats as endless repeat, set before playAnimation().
                ShareViewBinding binding2 = fragment.binding;
                ((LottieAnimationView) binding2.progressAnimation).setRepeatCount(0);
                ShareViewBinding binding3 = fragment.binding;
                ((LottieAnimationView) binding3.progressAnimation).cancelAnimation();
                ShareViewBinding binding4 = fragment.binding;
                ((LottieAnimationView) binding4.progressAnimation).setVisibility(8);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                ElreLioSharePresenter presenter = fragment.getPresenter();
                TaskQueue taskQueue = presenter.taskQueue;
                // The task gets step 1, this presenter and false, and is handed to the presenter's
                // own queue rather than run here. The queue field is typed TaskQueue, so the cast
                // throws ClassCastException if it holds another implementation.
                PresenterTask task = new PresenterTask(1, presenter, false);
                ((SerialTaskQueue) taskQueue).enqueue(task);
                return Unit.INSTANCE;
            }
            case 2: {
                // Shows the overlay and loops the loading animation
                ResultUtils.throwOnFailure(result);
                ShareViewBinding binding5 = fragment.binding;
                ((View) binding5.loadingOverlay).setVisibility(0);
                ShareViewBinding binding6 = fragment.binding;
                ((LottieAnimationView) binding6.progressAnimation).setRepeatCount(-1);
                ShareViewBinding binding7 = fragment.binding;
                ((LottieAnimationView) binding7.progressAnimation).playAnimation();
                ShareViewBinding binding8 = fragment.binding;
                ((LottieAnimationView) binding8.progressAnimation).setVisibility(0);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(result);
                // 8 and 0 are View.GONE and View.VISIBLE, so the placeholder leaves the layout and
                // the content layout takes its place.
                ShareViewBinding binding9 = fragment.binding;
                ((ConstraintLayout) binding9.placeholderLayout).setVisibility(8);
                ShareViewBinding binding10 = fragment.binding;
                ((ConstraintLayout) binding10.contentLayout).setVisibility(0);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                // postOnAnimation defers a FragmentRunnable of kind 2 to the content layout's next
                // animation frame, so it runs after this step has already returned Unit.
                ShareViewBinding binding11 = fragment.binding;
                ((ConstraintLayout) binding11.contentLayout).postOnAnimation(new FragmentRunnable(fragment, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
