/*
 * Removes analytics events whose names are marked deprecated, using rules parsed from the app's
 * cached restrictive-data setting, a JSON object keyed by event name. loadDeprecatedEvents puts
 * names flagged is_deprecated_event into the shared deprecatedEvents set, and records every other
 * key as a DeprecatedEventEntry with its parsed deprecated_param list. filterDeprecatedEvents then
 * drops matching events from the caller's list, but only while filterEnabled is true. Both methods
 * do nothing when CrashShield reports their target as crashing, and they pass any Throwable to
 * CrashShieldHandler.
 */
package unnamed;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEventFilter {
    public static final   DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();
    public static final ArrayList<DeprecatedEventEntry> deprecatedParams = new ArrayList<>();
    public static final HashSet<String> deprecatedEvents = new HashSet<>();
    public static boolean filterEnabled = false;

    /**
     * Edits the caller's list in place. Events whose names are not in deprecatedEvents stay in
     * their original order.
     */
    public static final void filterDeprecatedEvents(ArrayList<AnalyticsEvent> events) {
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter.class)) {
            try {

                if (filterEnabled) {
                    Iterator iterator = events.iterator();

                    while (iterator.hasNext()) {
                        AnalyticsEvent event = (AnalyticsEvent) iterator.next();
                        if (deprecatedEvents.contains(event.eventName)) {
                            // Removing through the iterator keeps the loop valid. Calling
                            // events.remove during iteration would throw
                            // ConcurrentModificationException instead.
                            iterator.remove();
                        }
                    }

                }
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter.class);
            }

        }
    }

    /**
     * The lock is the instance, but the collections are static, so loads are serialized only when
     * every caller goes through INSTANCE.
     */
    public final synchronized void loadDeprecatedEvents() {
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            try {
                com.facebook.internal.FetchedAppSettings cachedConfig = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                // If no settings are available, the method returns and the rules loaded earlier
                // stay as they were.
                if (cachedConfig == null) {
                    return;
                }
                String cachedConfigText = cachedConfig.getRestrictiveDataSetting();
                // A null or empty setting also leaves the existing rules untouched.
                if (cachedConfigText != null && cachedConfigText.length() > 0) {
                    JSONObject deprecatedEventsJson = new JSONObject(cachedConfigText);
                    // Only the parameter entries are reset here. Names already in deprecatedEvents
                    // remain from earlier loads.
                    this.deprecatedParams.clear();
                    Iterator keys = deprecatedEventsJson.keys();
                    while (keys.hasNext()) {
                        String next = (String) keys.next();
                        // getJSONObject throws if a value is not an object. The catch (Exception)
                        // below then ends the load quietly and keeps the entries added before the
                        // failure.
                        JSONObject eventObject = deprecatedEventsJson.getJSONObject(next);
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            this.deprecatedEvents.add(next);
                        } else {
                            JSONArray deprecatedJSONParams = eventObject.optJSONArray("deprecated_param");
                            String eventName = next;
                            ArrayList params = new ArrayList();
                            // For example, {"e":{"deprecated_param":["p"]}} yields an entry named
                            // e with params from ParamParser. If deprecated_param is missing,
                            // params stays an empty list.
                            DeprecatedEventEntry entry = new DeprecatedEventEntry();
                            entry.name = eventName;
                            entry.params = params;
                            if (deprecatedJSONParams != null) {
                                entry.params = ParamParser.parseParams(deprecatedJSONParams);
                            }
                            this.deprecatedParams.add(entry);
                        }
                    }
                }
            } catch (Exception e2) {
            } catch (Throwable th) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }
}
