package unnamed;

import androidx.media3.common.util.Util;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;
import com.norrebex.gradient.photo.widget.ToolTipPopup;
import com.norrebex.persona.ui.subscriptions.view.SubscriptionScreenView;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One Runnable for many posted actions. kind chooses the action, and target and argument must hold
 * the types that case casts them to, or run throws ClassCastException.
 */
public final class DeferredTask
implements Runnable {

    public final Object argument;
    public final Object target;
    public final int kind;

    public DeferredTask(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        int n2 = kind;
        switch (n2) {
            case 0: {
                SubscriptionScreenView.setVideoSource((SubscriptionScreenView)target, (String)argument);
                return;
            }
            case 1: {
                ModeHolder modeHolder = (ModeHolder)target;
                ((androidx.core.util.Consumer)((AtomicReference)argument).get()).accept(new ModeChangeEvent(modeHolder));
                return;
            }
            case 2: {
                TeleprompterView teleprompterView = (TeleprompterView)target;
                View view = (View)argument;
                int defaultState = TeleprompterView.DEFAULT_STATE;
                view.getClass();
                teleprompterView.applyInitialLayout(view);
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
            case 4: {
                PendingWork work = (PendingWork)target;
                CountDownLatch latch = (CountDownLatch)argument;
                try {
                    // The latch is counted down even if the work throws, so a thread waiting on it
                    // is not blocked forever.
                    work.run();
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 5: {
                EventRelay relay = (EventRelay)target;
                RelayEvent event = (RelayEvent)argument;
                ((EventSink)relay.sink).deliver(event, 3);
                return;
            }
            case 6: {
                Runnable runnable = (Runnable)target;
                CompletionSignal signal = (CompletionSignal)argument;
                try {
                    // complete runs in finally, so waiters are released on failure too.
                    runnable.run();
                } finally {
                    signal.complete();
                }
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
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
