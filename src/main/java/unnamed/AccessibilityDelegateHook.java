/*
 * Installs a DelegateWrapper as the accessibility delegate of each view it is attached to, keeping
 * the view's earlier delegate inside that wrapper, and records every wrapped view so detach can
 * undo the change. attach reads the current delegate through reflection and skips views already
 * wrapped for this hook's id. detach walks the record and restores the earlier delegate where this
 * wrapper is still outermost, or asks the outer wrapper to unlink it, then empties the record.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AccessibilityDelegateHook extends ViewHook {
    public final int priority;
    /**
     * Keys are held weakly, so a view that is garbage-collected drops out of the record without
     * detach running.
     */
    public final WeakHashMap delegates;

    public AccessibilityDelegateHook(List plugins, int priority, String id, Analytics3 analytics) {
        super(plugins, id, analytics, false);
        this.priority = priority;
        this.delegates = new WeakHashMap();
    }

    /**
     * Any failure to find or call the getter yields null, and that null then becomes the wrapper's
     * original delegate.
     */
    public static View.AccessibilityDelegate getExistingDelegate(View view) {
        try {
            Method getter = view.getClass().getMethod("getAccessibilityDelegate");
            Object invoke = getter.invoke(view);
            return (View.AccessibilityDelegate) invoke;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException exception) {
            return null;
        }
    }

    @Override
    public final void attach(View view) {
        View.AccessibilityDelegate existing = getExistingDelegate(view);
        // Stops a second wrapper for the same id from stacking on a view when attach runs twice
        // for it.
        if (existing instanceof DelegateWrapper && ((DelegateWrapper) existing).handlesId(this.id)) {
            return;
        }
        DelegateWrapper wrapper = new DelegateWrapper(this, existing);
        view.setAccessibilityDelegate(wrapper);
        this.delegates.put(view, wrapper);
    }

    @Override
    public final void detach() {
        WeakHashMap delegates = this.delegates;
        Iterator iterator = delegates.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            View view = (View) entry.getKey();
            DelegateWrapper wrapper = (DelegateWrapper) entry.getValue();
            View.AccessibilityDelegate currentDelegate = getExistingDelegate(view);
            // This is an identity check: only when this wrapper is outermost can the view be reset
            // directly, because otherwise another wrapper sits above it.
            if (currentDelegate == wrapper) {
                view.setAccessibilityDelegate(wrapper.original);
            } else if (currentDelegate instanceof DelegateWrapper) {
                ((DelegateWrapper) currentDelegate).unlink(wrapper);
            }
        }

        delegates.clear();
    }
}
