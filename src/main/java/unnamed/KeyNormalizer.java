/*
 * Normalizes a value according to its key before putting it into a map. Also attaches one focus
 * listener per activity to that activity's root view, with the crash shield checked around each
 * step.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class KeyNormalizer {
    /**
     * The key is always stored, normalized or not; keys other than r3 to r6 keep their value
     * unchanged.
     */
    public static void normalizeKeyValue(String key, HashMap values, String value) {
        switch (key) {
            case "r3":
                // Values starting with m, b or ge become m, and every other value becomes f; for
                // example "ge1" gives m and "x" gives f.
                if (!StringUtils2.startsWith(value, "m", false) && !StringUtils2.startsWith(value, "b", false) && !StringUtils2.startsWith(value, "ge", false)) {
                    value = "f";
                    break;
                } else {
                    value = "m";
                    break;
                }
            case "r4":
            case "r5":
                // Keep only `[a-z]` symbols.
                value = new Regex("[^a-z]+").replaceAll2(value, "");
                break;
            case "r6":
                if (StringUtils3.contains(value, "-", false)) {
                    // Only the text before the first hyphen is kept; for example, "abc-def"
                    // becomes "abc". Values without a hyphen are left as they are.
                    value = ((String[]) ((Collection) new Regex("-").split(value)).toArray(new String[0]))[0];
                }
                break;
            default:
                break;
        }
        values.put(key, value);
    }

    /**
     * Attaches at most one FocusAutoFillListener per activity to its root view's global focus
     * changes. Nothing is attached while the class or the listener is among the crash shield's crashing objects, and
     * any Throwable goes to CrashShieldHandler instead of the caller.
     */
    public static void registerFocusListener(Activity activity) {
        int activityHashCode = activity.hashCode();
        boolean disabled = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FocusAutoFillListener.class);
        Map cache = null;
        if (!disabled) {
            try {
                cache = FocusAutoFillListener.cache;
            } catch (Throwable th) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, FocusAutoFillListener.class);
            }
        }
        // One listener per activity, keyed by the activity's hash code.
        Integer num = Integer.valueOf(activityHashCode);
        // The first call for an activity creates and caches its listener, and later calls reuse
        // it. Two activities with the same hash code share one entry.
        Object obj = cache.get(num);
        if (obj == null) {
            obj = new FocusAutoFillListener(activity);
            cache.put(num, obj);
        }
        FocusAutoFillListener listener2 = (FocusAutoFillListener) obj;
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FocusAutoFillListener.class)) {
            try {
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(listener2)) {
                    try {
                        // getAndSet(true) lets the attach step run once per listener. The flag is
                        // set before the root view is looked up, so a later call does not try
                        // again even if no root view was found or its observer was not alive.
                        if (!listener2.attached.getAndSet(true)) {
                            View viewByActivity = ViewLocator.findRootView((Activity) listener2.activityRef.get());
                            if (viewByActivity != null) {
                                ViewTreeObserver viewTreeObserver = viewByActivity.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalFocusChangeListener(listener2);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, listener2);
                    }
                }
            } catch (Throwable th2) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, FocusAutoFillListener.class);
            }
        }
    }
}
