/*
 * Suspend lambda that runs one of two UI actions on a BeautificationFragment. Which action runs
 * depends on the state field, and each constructor sets it: the (masks, fragment, position)
 * constructor sets 0 and the (fragment, position, masks) constructor sets 1. Action 0 selects the
 * mask at the given position, or records a non-fatal exception when the mask list is empty. Action
 * 1 fades in the overlay and the mask list and, for a non-negative position, scrolls the list
 * there and posts a BeautificationRunnable. Neither branch suspends, so each run finishes within a
 * single invokeSuspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BeautificationMaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 or 1 is set by the constructors; create and invokeSuspend send any value other than 0
     * down the second branch.
     */
    public final int state;
    public final BeautificationFragment fragment;
    public final int position;
    public final List masks;

    public BeautificationMaskCoroutine(List masks, BeautificationFragment fragment, int position, Continuation completion) {
        super(2, completion);
        this.state = 0;
        this.masks = masks;
        this.fragment = fragment;
        this.position = position;
    }

    public BeautificationMaskCoroutine(BeautificationFragment fragment, int position, List masks, Continuation completion) {
        super(2, completion);
        this.state = 1;
        this.fragment = fragment;
        this.position = position;
        this.masks = masks;
    }

    /**
     * Builds a fresh instance with the same fields for the new completion. The branch keeps the
     * action, because each constructor hard-codes its own state value.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int state = this.state;
        List masks = this.masks;
        int position = this.position;
        BeautificationFragment fragment = this.fragment;
        switch (state) {
            case 0:
                return new BeautificationMaskCoroutine(masks, fragment, position, completion);
            default:
                return new BeautificationMaskCoroutine(fragment, position, masks, completion);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.state) {
            case 0:
                // Both branches create a fresh copy and run its body at once, with Unit as the
                // resumed value.
                return ((BeautificationMaskCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BeautificationMaskCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.state;
        List masks = this.masks;
        int position = this.position;
        BeautificationFragment fragment = this.fragment;
        switch (state) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, before any UI work is done.
                kotlin.ResultKt.throwOnFailure(result);
                // Only emptiness is checked here, so the caller must pass a position within the
                // list.
                if (!((Collection)masks).isEmpty()) {
                    fragment.selectMaskAtPosition((BaseMask)masks.get(position), position);
                } else {
                    FirebaseCrashlytics.getInstance().recordException(new Exception("BeautificationFragment: masks is empty"));
                }

                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                BeautificationBinding binding = fragment.binding;
                // getClass acts as a null check on the binding before its views are touched.
                binding.getClass();
                ViewAnimations.fadeIn(binding.overlayView, 0.0f, 0L, null, null, 31);
                BeautificationBinding binding1 = fragment.binding;
                binding1.getClass();
                ViewAnimations.fadeIn(binding1.masksRecycler, 0.0f, 0L, null, null, 31);
                // A negative position skips both the scroll and the posted runnable, leaving only
                // the two fade-ins.
                if (position >= 0) {
                    BeautificationBinding binding2 = fragment.binding;
                    binding2.getClass();
                    binding2.masksRecycler.smoothScrollToPosition(position);
                    BeautificationBinding binding3 = fragment.binding;
                    binding3.getClass();
                    // postOnAnimation defers the runnable to the next animation frame, after the
                    // smooth scroll has been started.
                    binding3.masksRecycler.postOnAnimation(new BeautificationRunnable(fragment, masks, position));
                }

                return Unit.INSTANCE;
        }
    }
}
