/*
 * One callback class whose behaviour depends on the wrapped target and, in two methods, on a kind
 * code. It maps events by returning the target. It handles a permission result by passing it to
 * the current request's callbacks and moving on to the next queued request. It applies window
 * insets to an onboarding or subscription fragment, cancels a scheduled future when a task
 * completes, and reports failures to Crashlytics. Each method casts target to the type it expects,
 * so an instance must be built with a target that fits the interface it is used through.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import com.google.android.datatransport.runtime.TransportContext;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.text.Charsets;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigDiskCache;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopic;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigTopicStore;
import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;


import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiModeCallback implements ResultCallback9, com.google.android.gms.tasks.OnFailureListener, OnApplyWindowInsetsListener, TaskCompleteListener, EventMapper {
    /**
     * Chooses the branch in onApplyWindowInsets (3 or anything else) and in onComplete; the other
     * methods ignore it.
     */
    public final int kind;
    /**
     * Each method casts this to its own expected type; a mismatched type fails with
     * ClassCastException when that method runs.
     */
    public final Object target;

    public MultiModeCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores the input and always returns the stored target cast to EventOutput.
     */
    @Override
    public final EventOutput map(EventInput eventInput) {
        return (EventOutput) this.target;
    }

    /**
     * Treats the target as a HostFragment and the argument as the permission result map.
     */
    @Override
    public final void accept2(Object obj) {
        HostFragment fragment = (HostFragment) this.target;
        Map map = (Map) obj;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(17, activity, new InstanceIdStore(activity));
            PermissionResult resultEvent = new PermissionResult(map, taggedDispatcher2);
            // The request in flight is kept in the shared holder's secondary slot; with no request
            // there, the result is dropped.
            PendingResultRequest request = (PendingResultRequest) ViewModelUtils.getInstance().secondary;
            if (request != null) {
                Iterator it = request.callbacks.iterator();
                while (it.hasNext()) {
                    ((Function1) it.next()).invoke(resultEvent);
                }
                // The slot is cleared before the next request is popped, so only one request is
                // current at a time.
                ViewModelUtils.getInstance().secondary = null;
                // The emptiness check runs outside the lock, so the head is read again under the
                // lock; an empty queue at that point raises IllegalStateException.
                if (!((RequestQueue) ViewModelUtils.getInstance().primary).items.isEmpty()) {
                    RequestQueue requestQueue = (RequestQueue) ViewModelUtils.getInstance().primary;
                    synchronized (requestQueue.lock) {
                        request = (PendingResultRequest) ListUtils.firstOrNull(requestQueue.items);
                        if (request == null) {
                            throw new IllegalStateException("Queue is empty, cannot pop.");
                        }
                        requestQueue.items.remove(0);
                    }
                    ViewModelUtils.getInstance().secondary = request;
                    // The popped request becomes current and goes to the fragment's view model;
                    // the method returns without posting the finishing task.
                    ViewModelUtils.getViewModel(fragment).onRequest(request);
                    return;
                }
                DataHolder instance2 = ViewModelUtils.getInstance();
                WeakReference weakReference = new WeakReference((HostFragment) instance2.tertiary);
                // With nothing queued, a task goes to the main looper holding the tertiary
                // fragment only weakly, so a destroyed fragment can still be collected before the
                // task runs.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable4(10, weakReference, instance2));
                return;
            }
            return;
        }
        // Reached only when the fragment has no activity.
        TaskDispatcher4.throwIllegalState(fragment, "Fragment is not attached: ");
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 3: {
                OnboardingFragment2 onboardingFragment2 = (OnboardingFragment2) this.target;
                TaggedFactory logger = OnboardingFragment2.FACTORY;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                // The top edge comes from type mask 1 and the bottom edge from type mask 2.
                int top = insetsImpl2.getInsets(1).top;
                int bottom = insetsImpl2.getInsets(2).bottom;
                // The values are stored in selectedIndex and offset and then copied to the
                // presenter's top and bottom insets.
                onboardingFragment2.selectedIndex = top;
                onboardingFragment2.offset = bottom;
                OnboardingPresenter presenter = onboardingFragment2.getPresenter2();
                presenter.topInset = onboardingFragment2.selectedIndex;
                presenter.bottomInset = onboardingFragment2.offset;
                // Returned unchanged, so child views still receive the insets.
                return windowInsetsCompat;
            }
            default: {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                WindowInsetsCompat insetsImpl2 = windowInsetsCompat;
                int top = insetsImpl2.getInsets(1).top;
                int bottom = insetsImpl2.getInsets(2).bottom;
                SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                // With no binding, padding is skipped but the insets are still consumed.
                if (subscriptionBinding != null) {
                    View contentView = subscriptionBinding.contentView;
                    contentView.setPadding(contentView.getPaddingLeft(), top, contentView.getPaddingRight(), bottom);
                }
                // CONSUMED stops the insets from being dispatched to child views.
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // Cancels the future without interrupting it. (Kinds 24 and 25, library lambdas, are in
            // librarykinds/MultiModeCallbackLibraryKinds.)
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Records the exception, then passes false to notifyInitialized on the wrapped
        // preferences.
        EditablePrefs editablePrefs = (EditablePrefs) this.target;
        FirebaseCrashlytics.getInstance().recordException(e);
        editablePrefs.notifyInitialized(false);
    }



}
