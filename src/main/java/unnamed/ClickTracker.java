/*
 * Wraps a view's click listener so each click first reaches the listener the view already had and
 * then may be logged once. The constructor captures that listener, weak references to the page and
 * the clicked view, and a screen name. onClick forwards the click, then calls logClick. logClick
 * resolves a path id and skips it if ClickHistory already recorded it. Otherwise it builds a JSON
 * payload and submits a DispatchRunnable8 to the executor from FacebookSdk.d(). CrashShieldHandler
 * checks wrap every step.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Wraps a view's existing click listener: the original listener runs first, then the click is
 * logged at most once per recorded id. Instances that CrashShieldHandler has flagged do nothing.
 */
public final class ClickTracker implements View.OnClickListener {

    /**
     * Listener the clicked view had at construction time; it can be null, which is why onClick
     * tests it before forwarding.
     */
    public final View.OnClickListener delegate;
    /**
     * Weak references let the page and clicked view be collected while this tracker still exists;
     * logClick then finds null and logs nothing.
     */
    public final WeakReference<View> pageRef;
    public final WeakReference<View> clickedViewRef;
    public final String screenName;
    public static final HashSet<ClickTracker> instances = new HashSet<>();

    public ClickTracker(View clickedView, View pageView, String activityName) {
        delegate = ViewListenerUtils.getOnClickListener(clickedView);
        pageRef = new WeakReference<>(pageView);
        clickedViewRef = new WeakReference<>(clickedView);
        // Lowercases with the default locale, then strips "activity", so "MainActivity" becomes
        // "mainactivity" and then "main".
        screenName = StringUtils.replace(activityName.toLowerCase(Locale.getDefault()), "activity", "");
    }

    @Override
    public void onClick(View view) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // The app's own click behaviour runs before logging, so a failure in logging cannot
            // stop it.
            if (delegate != null) {
                delegate.onClick(view);
            }
            logClick();
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }

    public void logClick() {
        String activityName;
        String buttonId;
        JSONObject viewData;
        String textContent;

        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return;
        try {
            View pageView = pageRef.get();
            View clickedView = clickedViewRef.get();
            // Either view may have been garbage collected since construction; then there is
            // nothing to describe.
            if (pageView == null || clickedView == null) return;

            // Exceptions while collecting or dispatching the view data are ignored
            try {
                activityName = ViewHierarchyUtils.getText(clickedView);
                buttonId = ViewPathIds.getPathId(clickedView, activityName);
                // A null path id or a pair already in ClickHistory ends here, so each id and text
                // pair is logged at most once.
                if (buttonId == null || ClickHistory.isRecorded(buttonId, activityName)) return;

                textContent = buttonId;

                viewData = new JSONObject();
                viewData.put("view", ViewHierarchyUtils.describe(pageView, clickedView));
                viewData.put("screenname", screenName);
                // Checked again because the shield state may change during the JSON work above.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return;
                DispatchRunnable8 task;
                try {
                    task = new DispatchRunnable8(viewData, activityName, this, textContent, 16);
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
                    return;
                }
                // The payload is handed to the SDK executor instead of being sent inline from the
                // click handler.
                FacebookSdk.d().execute(task);
            } catch (Exception ignored) {
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
