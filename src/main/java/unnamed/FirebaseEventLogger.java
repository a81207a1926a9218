/*
 * Sends analytics events to Firebase Analytics. Each event name is normalised before sending, and
 * its parameter map is copied into a Bundle. The Crashlytics argument is accepted but never
 * stored, and setUserProperties does nothing, so properties are dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FirebaseEventLogger implements EventLogger {
    public final FirebaseAnalytics analytics;

    public FirebaseEventLogger(
            FirebaseAnalytics firebaseAnalytics,
            FirebaseCrashlytics crashlytics
    ) {
        this.analytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(String eventName, Map params) {
        Bundle firebaseParams = convertParams(params);
        String normalizedEventName = normalizeEventName(eventName);

        analytics.logEvent(normalizedEventName, firebaseParams);
    }

    @Override
    public void setUserProperties(Map properties) {
    }

    private static String normalizeEventName(String name) {
        // Locale.US keeps lowercasing independent of the device locale. For example, "I" always
        // becomes "i" and never a dotless i.
        String lowercase = name.toLowerCase(Locale.US);
        // Hyphens are replaced first and then spaces, so "Sign-Up" becomes "sign_up" and "Open
        // Menu" becomes "open_menu".
        String replaced = StringUtils2.replace(lowercase, "-", "_");
        return StringUtils2.replace(replaced, " ", "_");
    }

    private Bundle convertParams(Map params) {
        Bundle pack = BundleFactory.create();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            // Keys are cast to String, so a non-String key throws ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Only String, Integer, Boolean, Float and Double values are copied. Long, null,
            // nested maps and any other type are silently skipped.
            if (value instanceof String) {
                pack.putString(key, (String) value);
            } else if (value instanceof Integer) {
                pack.putInt(key, ((Integer) value).intValue());
            } else if (value instanceof Boolean) {
                pack.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                pack.putFloat(key, ((Float) value).floatValue());
            } else if (value instanceof Double) {
                pack.putDouble(key, ((Double) value).doubleValue());
            }
        }

        return pack;
    }
}
