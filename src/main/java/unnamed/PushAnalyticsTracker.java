package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

/**
 * Reports push permission state and push events to analytics, using dates stored in prefs so that
 * repeat events are sent at most once per day.
 */
public final class PushAnalyticsTracker {

    public final Context context;
    public final PrefsStore prefs;
    public final NotificationChannelDefaults channelProvider;
    public final Function0 analytics;

    public PushAnalyticsTracker(Context context, PrefsStore prefs, NotificationChannelDefaults channelProvider, Function0 analytics) {
        // These getClass() calls throw NullPointerException early on a null argument; analytics is
        // not checked.
        context.getClass();
        prefs.getClass();
        channelProvider.getClass();
        this.context = context;
        this.prefs = prefs;
        this.channelProvider = channelProvider;
        this.analytics = analytics;
    }

    public final String getPushState() {
        NotificationManager notificationmanager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When notifications are off for the whole app, the channel is not checked.
        if (!notificationmanager.areNotificationsEnabled())
            return "push_off";
        String s = this.channelProvider.getDefaultChannelId();
        // A null default channel id, or a channel the manager does not know, counts as "push_on".
        NotificationChannel notificationchannel = s == null ? null : notificationmanager.getNotificationChannel(s);
        // Importance 0 is IMPORTANCE_NONE, meaning the user blocked this channel.
        if (notificationchannel != null && notificationchannel.getImportance() == 0)
            return "push_channel_off";
        else
            return "push_on";
    }

    /**
     * i is 1-based into the JSON int array "push_indexes", so i=1 reads element 0. An out-of-range
     * i, malformed JSON or a non-integer element gives null.
     */
    public final Integer getPushIndex(int i) {
        Integer integer;
        try {
            String json = PrefsStore.getString(this.prefs, "push_indexes", "[]", 4);
            JSONArray jsonarray = new JSONArray(json != null ? json : "[]");
            Integer integer1;
            if (1 <= i && i <= jsonarray.length())
                integer1 = jsonarray.getInt(i - 1);
            else
                integer1 = null;
            integer = integer1;
        } catch (Throwable _ex) {
            integer = null;
        }
        return integer;
    }

    /**
     * Sends "push_shown" events every time; any other event is sent at most once per day.
     */
    public final void trackPushShown(String s, int i, Integer integer) {
        try {
            AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
            if (s.equals("push_shown"))
                analyticstracker.dispatchEvent(new PushDeliveryEvent(s, i, integer, analyticstracker.lapseBucket()));
            else {
                // Locale.US keeps the digits ASCII, so stored and current dates compare equal
                // under any device locale.
                String s1 = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date());
                s1.getClass();
                if (!Objects2.areEqual(PrefsStore.getString(this.prefs, "push_analytics_skip_date", null, 4), s1)) {
                    ((EditablePrefs)this.prefs).putString2("push_analytics_skip_date", s1);
                    analyticstracker.dispatchEvent(new PushDeliveryEvent(s, null, null, null));
                }
            }
        } catch (Throwable _ex) { }
    }

    public final void trackPushReceived(Integer integer) {
        try {
            AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
            // A non-null index marks a local push, and its stored value may still be null.
            if (integer != null)
                analyticstracker.dispatchEvent(new PushOpenedEvent("push_local", integer, getPushIndex(integer.intValue()), analyticstracker.lapseBucket()));
            else
                analyticstracker.dispatchEvent(new PushOpenedEvent("push_remote", null, null, null));
        } catch (Throwable _ex) { }
    }

    public final void trackPromptShown(String s) {
        try {
            AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
            analyticstracker.dispatchEvent(new PushPromptEvent("v1_push_prompt", false, MapCapacity.mapOf(new Pair<String, String>("push_prompt", s)), false, 24));
        } catch (Throwable _ex) { }
    }

    /**
     * Reports the push permission state once per day or whenever it changes.
     */
    public final void trackPushState() {
        try {
            String s = getPushState();
            String s4 = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date());
            s4.getClass();
            String s1 = null;
            String s5 = null;
            String s2 = PrefsStore.getString(this.prefs, "push_analytics_state", null, 4);
            boolean flag1;
            // Reporting is skipped only when both the state and the date match what is stored, so
            // a state change is reported on the same day.
            if (Objects2.areEqual(s2, s) && Objects2.areEqual(PrefsStore.getString(this.prefs, "push_analytics_state_date", null, 4), s4))
                flag1 = true;
            else
                flag1 = false;
            if (!flag1) {
                // push_change is set only when crossing the on/off line. "push_off" to
                // "push_channel_off" sends no change, and neither does the first report, when
                // nothing is stored.
                if (s2 != null && s2.equals("push_on") != s.equals("push_on"))
                    if (s.equals("push_on"))
                        s5 = "turned_on";
                    else
                        s5 = "turned_off";
                s1 = s5;
                ((EditablePrefs)this.prefs).putString2("push_analytics_state", s);
                ((EditablePrefs)this.prefs).putString2("push_analytics_state_date", s4);
                AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
                analyticstracker.dispatchEvent(new PushStateEvent("v1_push_state", false, MapFactory.merge(MapCapacity.mapOf(new Pair<String, String>("push_state", s)), s1 == null ? MapFactory.empty() : MapCapacity.mapOf(new Pair<String, String>("push_change", s1))), false, 24));
            }
        } catch (Throwable _ex) { }
    }
}
