/*
 * Supplies lazily computed analytics values for one AnalyticsTracker2, with caseIndex choosing
 * which value invoke returns. Case 0 fetches the event DAO from the shared database instance. Case
 * 1 builds AnalyticsDependencies from six more suppliers, indexes 2 to 7, over the same tracker,
 * so each preference is read when that supplier is invoked rather than up front.
 */
package unnamed;

import android.content.Context;

import com.norrebex.gradient.photo.analytics.db.AnalyticsEventDatabase;

import kotlin.jvm.functions.Function0;

public final class SessionInfoSupplier implements Function0 {
    public final int caseIndex;
    public final AnalyticsTracker2 owner;

    public SessionInfoSupplier(AnalyticsTracker2 analyticsTracker2, int n) {
        this.caseIndex = n;
        this.owner = analyticsTracker2;
    }

    @Override
    public final Object invoke() {
        int n = this.caseIndex;
        AnalyticsTracker2 analyticsTracker2 = this.owner;
        switch (n) {
            case 0: {
                return AnalyticsEventDatabase.lock.getInstance(analyticsTracker2.context).analyticsEventDao();
            }
            case 1: {
                Context context = analyticsTracker2.context;
                return new AnalyticsDependencies(context, new SessionInfoSupplier(analyticsTracker2, 2), new SessionInfoSupplier(analyticsTracker2, 3), new SessionInfoSupplier(analyticsTracker2, 4), new SessionInfoSupplier(analyticsTracker2, 5), new SessionInfoSupplier(analyticsTracker2, 6), new SessionInfoSupplier(analyticsTracker2, 7));
            }
            case 2: {
                String string = PrefsStore.getString(analyticsTracker2.prefs, "session_uuid", null, 6);
                if (string != null) {
                    return string;
                }
                // With no stored session id, the process id is used as the session.
                return analyticsTracker2.processId;
            }
            case 3: {
                String string = PrefsStore.getString(analyticsTracker2.prefs, "user_uuid", null, 6);
                String string2 = string;
                if (string == null) {
                    string2 = "unknown_user";
                }
                return string2;
            }
            case 4: {
                String string = PrefsStore.getString(analyticsTracker2.prefs, "isPro", "basic", 4);
                if (string == null) {
                    string = "basic";
                }
                // Returns true for any stored value other than "basic", so "pro" gives TRUE and a
                // missing key gives FALSE.
                return string.equals("basic") ^ true ? Boolean.TRUE : Boolean.FALSE;
            }
            case 5: {
                // Unlike cases 2 and 3 there is no fallback, so this case and the device id may
                // return null.
                return PrefsStore.getString(analyticsTracker2.prefs, "installation_id", null, 6);
            }
            case 6: {
                return PrefsStore.getString(analyticsTracker2.prefs, "app_device_id", null, 6);
            }
            default: {
                // Index 7 and every other unmatched index land here, returning the stored offset
                // or 0.
                return PrefsStore.getLong(analyticsTracker2.prefs, "server_time_diff", 0, 4);
            }
        }
    }
}
