/*
 * Attaches and detaches one GlobalLayoutHandler per activity as a global layout listener on the
 * activity's root view. Handlers live in the shared static registry keyed by activity.hashCode(),
 * so register and unregister must be given the same activity. Registration creates the handler if
 * needed, hooks it once and runs notifyLayoutChanged right away; unregistration drops it from the
 * registry and unhooks it if it was hooked. Every step is guarded by Facebook's
 * CrashShieldHandler: a class or handler marked as crashing is skipped, and throwables go to
 * handleThrowable instead of propagating.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Set;

public abstract class LayoutListenerHelper {
    public static void registerLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        HashMap registry = GlobalLayoutHandler.registry;
        // When the handler class is marked as crashing, the registry is not read.
        boolean disabled = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GlobalLayoutHandler.class);
        HashMap map = null;
        if (!disabled) {
            try {
                map = GlobalLayoutHandler.registry;
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, GlobalLayoutHandler.class);
            }
        }
        Integer key = hashCode;
        Object value = map.get(key);
        // The first registration for this hash code creates and stores the handler, which reaches
        // the activity through activityRef.
        if (value == null) {
            value = new GlobalLayoutHandler(activity);
            map.put(key, value);
        }
        GlobalLayoutHandler handler = (GlobalLayoutHandler) value;
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GlobalLayoutHandler.class)) {
            try {
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(handler)) {
                    try {
                        // getAndSet(true) lets only the first call since creation or since the
                        // last unregister hook the listener, so repeated registration adds no
                        // duplicates; the flag stays set even when no root view or live observer
                        // was found, and later calls then do not retry.
                        if (!handler.pending.getAndSet(true)) {
                            View view = ViewLocator.findRootView((Activity) handler.activityRef.get());
                            if (view != null) {
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(handler);
                                    handler.notifyLayoutChanged();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, handler);
                    }
                }
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, GlobalLayoutHandler.class);
            }
        }
    }

    public static void unregisterLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        HashMap registry = GlobalLayoutHandler.registry;
        boolean disabled = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GlobalLayoutHandler.class);
        HashMap map = null;
        if (!disabled) {
            try {
                map = GlobalLayoutHandler.registry;
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, GlobalLayoutHandler.class);
            }
        }
        // The handler leaves the registry before unhooking, so it is dropped even if unhooking is
        // skipped or fails.
        GlobalLayoutHandler handler = (GlobalLayoutHandler) map.remove(Integer.valueOf(hashCode));
        if (handler != null) {
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GlobalLayoutHandler.class)) {
                try {
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(handler)) {
                        try {
                            // Only a handler whose flag registration set is unhooked, and the flag
                            // is cleared in the same atomic step.
                            if (handler.pending.getAndSet(false)) {
                                View view = ViewLocator.findRootView((Activity) handler.activityRef.get());
                                if (view != null) {
                                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                    if (viewTreeObserver.isAlive()) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(handler);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, handler);
                        }
                    }
                } catch (Throwable e) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, GlobalLayoutHandler.class);
                }
            }
        }
    }
}
