package unnamed.unbuiltkinds;

import android.content.Context;
import android.view.View;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.gradient.photo.widget.ToolTipPopup;


import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.*;

/**
 * Moved verbatim from unnamed.DeferredTask (see README: unbuilt kinds): kinds that
 * no file builds, whose bodies need classes that stand nowhere under any name.
 * - 1: ModeChangeEvent.
 * - 3: ValueRef, ScopeUtils, TaskScope.
 * - 5: EventRelay, RelayEvent.
 * - 8: PairHandler, ValuePair.
 * - 10: ThreadGuard.
 * - 11: KeyedTarget, ListReceiver.
 * - 12: OverlayView.
 * - 13: EditorBinding (VideoEditorFragment's hint popup anchor).
 * - 14: SafeExecutor.
 * - 21: ViewTagHolder.
 * - 24: PendingObserver (and ObserverRegistry, which stands in unnamed under no name).
 * The project builds DeferredTask only as 0 (SubscriptionScreenView), 2 (LayoutChangeListener2),
 * 6 (SerialTaskExecutor) and 15 (MultiPurposeHandler); no older name posts a Runnable as (k, x, y)
 * with these kinds' types. Left out of the build.
 */
public final class DeferredTaskUnbuiltKinds implements Runnable {

    public final Object argument;
    public final Object target;
    public final int kind;

    public DeferredTaskUnbuiltKinds(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        int n2 = kind;
        switch (n2) {
            case 1: {
                ModeHolder modeHolder = (ModeHolder)target;
                ((androidx.core.util.Consumer)((AtomicReference)argument).get()).accept(new ModeChangeEvent(modeHolder));
                return;
            }
            case 3: {
                ValueRef first = (ValueRef)target;
                ValueRef second = (ValueRef)argument;
                // Both scopes are cancelled, but if the first cancel throws, the second is
                // skipped.
                ScopeUtils.cancel((TaskScope)first.value, null);
                ScopeUtils.cancel((TaskScope)second.value, null);
                return;
            }
            case 5: {
                EventRelay relay = (EventRelay)target;
                RelayEvent event = (RelayEvent)argument;
                ((EventSink)relay.sink).deliver(event, 3);
                return;
            }
            case 8: {
                PairHandler handler = (PairHandler)target;
                ValuePair pair = (ValuePair)argument;
                handler.handle(pair.first, pair.second);
                return;
            }
            case 10: {
                ThreadGuard guard = (ThreadGuard)target;
                Runnable runnable = (Runnable)argument;
                ThreadLocal inCallback = guard.inCallback;
                // The flag marks this thread as inside a callback only while runnable runs.
                // Removing it in finally keeps it from leaking into later work on the same thread.
                inCallback.set(Boolean.TRUE);
                try {
                    runnable.run();
                } finally {
                    inCallback.remove();
                }
                return;
            }
            case 11: {
                KeyedTarget keyedTarget = (KeyedTarget)target;
                List list = (List)argument;
                ((ListReceiver)keyedTarget.receiver).onList((String)keyedTarget.key, list);
                return;
            }
            case 12: {
                ((ConstraintLayout)target).removeView((OverlayView)argument);
                return;
            }
            case 13: {
                ToolTip hint = (ToolTip)target;
                VideoEditorFragment fragment = (VideoEditorFragment)argument;
                // The hint shows only when it is present, the fragment is at least STARTED, and
                // the editor model allows it.
                if (hint != null && fragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0 && fragment.getEditorModel().canShowHint(hint)) {
                    ToolTipPopup previous = fragment.hintPopup;
                    // Any earlier popup is dismissed first, so at most one hint popup is open.
                    if (previous != null) {
                        previous.dismiss();
                    }
                    Context context = fragment.getContext();
                    Preconditions2.checkNotNull(context);
                    ToolTipPopup popup = fragment.hintPopup = new ToolTipPopup(context);
                    EditorBinding binding = fragment.binding;
                    binding.getClass();
                    popup.show(binding.anchorView, ToolTipPopup.ArrowPosition.TOP, hint, new ViewAction2(14));
                    // The hint is recorded as shown only after the popup has been displayed.
                    fragment.getEditorModel().hintShown = true;
                    ((ToolTipCatalog)fragment.hintTracker.getValue()).logTipShown(hint);
                }
                return;
            }
            case 14: {
                SafeExecutor executor = (SafeExecutor)target;
                SafeTask task = (SafeTask)argument;
                executor.getClass();
                try {
                    // Exceptions go to onError, while Errors still propagate out of run.
                    task.run();
                } catch (Exception e) {
                    executor.onError(e);
                }
                return;
            }
            case 21: {
                ViewTagHolder viewTagHolder = (ViewTagHolder)target;
                View[] views = (View[])argument;
                // A key of -1 disables that step. Times are written before the clear, so if both
                // keys are equal the tag ends up null.
                if (viewTagHolder.timeTagKey != -1) {
                    for (View view : views) {
                        view.setTag(viewTagHolder.timeTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTagHolder.clearTagKey != -1) {
                    for (View view : views) {
                        view.setTag(viewTagHolder.clearTagKey, null);
                    }
                }
                return;
            }
            case 24: {
                PendingObserver observer = (PendingObserver)target;
                ObserverRegistry registry = (ObserverRegistry)argument;
                // Cancelled observers are never attached to the registry.
                if (!observer.cancelled) {
                    observer.registry = registry;
                    registry.register(observer);
                }
                return;
            }
        }
    }
}
