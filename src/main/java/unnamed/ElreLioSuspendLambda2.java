/*
 * Holds five coroutine bodies for ElreLioFragment in one SuspendLambda class, and index selects
 * which body runs. invoke builds a fresh instance through create with the same fragment and index,
 * then runs invokeSuspend at once with Unit. Index 0 wires the fragment's click and touch
 * listeners. Indexes 1 and 2 set the secure window flag only while the fragment is at least
 * STARTED. Index 3 and every other index hide the visualizer tools container. No body returns the
 * suspended marker, so each one completes in one pass and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.Lifecycle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElreLioSuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any value outside 0 to 3 behaves as 4 in every switch here.
     */
    public final int index;
    public final ElreLioFragment fragment;

    public ElreLioSuspendLambda2(ElreLioFragment fragment, Continuation completion, int index) {
        super(2, completion);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation result) {
        switch (this.index) {
            case 0:
                return new ElreLioSuspendLambda2(this.fragment, result, 0);
            case 1:
                return new ElreLioSuspendLambda2(this.fragment, result, 1);
            case 2:
                return new ElreLioSuspendLambda2(this.fragment, result, 2);
            case 3:
                return new ElreLioSuspendLambda2(this.fragment, result, 3);
            default:
                return new ElreLioSuspendLambda2(this.fragment, result, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.index) {
            case 0:
                return ((ElreLioSuspendLambda2) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ElreLioSuspendLambda2) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ElreLioSuspendLambda2) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ElreLioSuspendLambda2) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ElreLioSuspendLambda2) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ElreLioFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(obj);
                    // Each button gets a DebouncedClickListener built with 500. The handlers
                    // differ only by the code passed to ElreLioFragmentHandler.
                    fragment.binding.undoButton.setOnClickListener(new DebouncedClickListener(500L, new ElreLioFragmentHandler(fragment, 2)));
                    DebouncedClickListener debouncedClickListener = new DebouncedClickListener(500L, new ElreLioFragmentHandler(fragment, 3));
                    // Done and save also go through ElreLioClickListener, with modes 0 and 1, on
                    // top of the debounce.
                    fragment.binding.doneButton.setOnClickListener(new ElreLioClickListener(fragment, debouncedClickListener, 0));
                    ((UndoRedoView) fragment.binding.undoRedoView).getUndo().setOnClickListener(new DebouncedClickListener(500L, new ElreLioFragmentHandler(fragment, 11)));
                    ((UndoRedoView) fragment.binding.undoRedoView).getRedo().setOnClickListener(new DebouncedClickListener(500L, new ElreLioFragmentHandler(fragment, 12)));
                    ((FrameLayout) fragment.binding.beforeAfter.target).setOnTouchListener(new ViewTouchListener(27, fragment));
                    ((ImageView) fragment.binding.closeImage).setOnClickListener(new DebouncedClickListener(500L, new ElreLioFragmentHandler(fragment, 7)));
                    DebouncedClickListener debouncedClickListener2 = new DebouncedClickListener(500L, new ElreLioFragmentHandler(fragment, 8));
                    // This raises the save listener's intervalMs to 1000 after it is built with
                    // 500, so save is the only listener here with a different interval.
                    debouncedClickListener2.intervalMs = 1000L;
                    ((MaterialButton) fragment.binding.saveButton).setOnClickListener(new ElreLioClickListener(fragment, debouncedClickListener2, 1));
                    ((ImageView) fragment.binding.helpImage).setOnClickListener(new DebouncedClickListener(500L, new ElreLioFragmentHandler(fragment, 9)));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineSingletons coroutinesuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(obj);
                    // Lifecycle states are ordered, so compareTo being 0 or more means STARTED or
                    // RESUMED. In earlier states the flag is not set.
                    if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        // 8192 is FLAG_SECURE: hides the window content from screenshots
                        fragment.requireActivity().getWindow().setFlags(8192, 8192);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CoroutineSingletons coroutinesuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(obj);
                    if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        // Same as index 1. Passing 8192 as both value and mask changes only that
                        // bit and leaves the other window flags as they were.
                        fragment.requireActivity().getWindow().setFlags(8192, 8192);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CoroutineSingletons coroutinesuspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(obj);
                    // 8 is View.GONE, so the container is hidden and takes no layout space.
                    fragment.binding.visualizerToolsContainer.setVisibility(8);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons coroutinesuspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(obj);
                    // Identical to index 3.
                    fragment.binding.visualizerToolsContainer.setVisibility(8);
                    return Unit.INSTANCE;
                }
        }
    }
}
