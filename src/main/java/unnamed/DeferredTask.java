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
            case 2: {
                TeleprompterView teleprompterView = (TeleprompterView)target;
                View view = (View)argument;
                int defaultState = TeleprompterView.DEFAULT_STATE;
                view.getClass();
                teleprompterView.applyInitialLayout(view);
                return;
            }
            case 6: {
                Runnable runnable = (Runnable)target;
                SerialTaskExecutor signal = (SerialTaskExecutor)argument;
                try {
                    // scheduleNext runs in finally, so the next queued task starts on failure too.
                    runnable.run();
                } finally {
                    signal.scheduleNext();
                }
                return;
            }
            case 1:
            case 3:
            case 5:
            case 8:
            case 10:
            case 11:
            case 12:
                throw new IllegalStateException("unbuilt kind " + kind);
            case 4:
                throw new IllegalStateException("library kind " + kind);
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
