/*
 * Holds a fixed set of purchase event names and a check that tells whether tracking may go ahead.
 * isTrackingAllowed returns true only when three things hold for the application context.
 * Facebook's limit-event-and-data-usage setting must be off, ParamParser must not report a
 * restriction, and MediaHelper's lookup must find info. Each level runs under CrashShieldHandler.
 * A class already flagged as crashing, or any throwable, yields false rather than an exception.
 */
package unnamed;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;

import java.util.Set;

public final class AnalyticsFilter {
    public static final AnalyticsFilter INSTANCE;
    public static final Set<String> purchaseEventNames;

    static {
        Set<String> names;
        AnalyticsFilter analyticsFilter = new AnalyticsFilter();
        INSTANCE = analyticsFilter;
        // Three distinct literals, so the set holds three names.
        names = ArrayJoiner.toSet(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
        purchaseEventNames = names;
    }

    public static final boolean isTrackingAllowed() {
        // Once the crash shield has flagged this class, the method returns false without running
        // any of the checks.
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnalyticsFilter.class)) {
            return false;
        }
        boolean allowed = false;
        try {
            // The checks run left to right, so ParamParser is not consulted when data usage is
            // limited.
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !ParamParser.isRestricted()) {
                MediaHelper helper = MediaHelper.INSTANCE;
                boolean available;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(MediaHelper.class)) {
                    try {
                        // The lookup result is computed once and cached.
                        Boolean cached = MediaHelper.cachedResult;
                        // The lookup result is kept in MediaHelper's static cachedResult, so later
                        // calls from any caller reuse the first answer, true or false.
                        if (cached == null) {
                            Context context = FacebookSdk.getApplicationContext();
                            cached = MediaHelper.INSTANCE.getInfo(context) != null;
                            MediaHelper.cachedResult = cached;
                        }
                        available = cached;
                    } catch (Throwable th) {
                        // A failed lookup is reported against MediaHelper and counts as
                        // unavailable. Because cachedResult is not assigned on this path, the next
                        // call tries the lookup again.
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, MediaHelper.class);
                        available = false;
                    }
                } else {
                    available = false;
                }
                // Reaching here with no lookup info leaves allowed false.
                if (available) {
                    allowed = true;
                }
            }
            return allowed;
        } catch (Throwable th) {
            // Failures outside the MediaHelper block are reported against this class and also give
            // false.
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, AnalyticsFilter.class);
            return false;
        }
    }
}
