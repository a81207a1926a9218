/*
 * Strips banned keys from an event parameter Bundle and records which ones were removed. When
 * enabled is set and the Bundle is non-null, each key in bannedParams that the Bundle holds is
 * removed and collected into a JSON array. That array is stored as a string under "_bannedParams".
 * Any Throwable goes to the crash-shield handler instead of reaching the caller.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.HashSet;

import org.json.JSONArray;

public final class BannedParamsFilter {
    public static final BannedParamsFilter INSTANCE = new BannedParamsFilter();
    /**
     * Starts false, so filterBannedParams returns without touching the Bundle until something sets
     * it.
     */
    public static boolean enabled;
    public static HashSet bannedParams = new HashSet<>();

    public static final void filterBannedParams(Bundle parameters) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(BannedParamsFilter.class)) {
            return;
        }

        try {
            if (!enabled) {
                return;
            }

            if (parameters == null) {
                return;
            }

            JSONArray jSONArray = new JSONArray();
            for (String string : (HashSet<String>) bannedParams) {
                if (!parameters.containsKey(string)) continue;

                parameters.remove(string);
                jSONArray.put(string);
            }
            // If no banned key was present, the Bundle is left exactly as passed and no marker key
            // is added.
            if (jSONArray.length() <= 0) return;
            parameters.putString("_bannedParams", jSONArray.toString());
        } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, BannedParamsFilter.class);
        }
    }
}
