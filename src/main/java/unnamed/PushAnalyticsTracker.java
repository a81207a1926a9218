/*
 * Reports push notification analytics. It derives a push state from NotificationManager and the
 * default channel, reads stored push indexes from preferences, and sends events through a tracker
 * obtained by invoking the analytics function on each call. Date strings in yyyy-MM-dd form stored
 * in preferences throttle non-shown events and state reports to once per day. Every tracking
 * method swallows any Throwable, so analytics failures never reach the caller.
 */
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

public final class PushAnalyticsTracker {

    public final Context context;
    public final PrefsStore prefs;
    public final NotificationChannelDefaults channelProvider;
    public final Function0 analytics;

    public PushAnalyticsTracker(Context context, PrefsStore prefs, NotificationChannelDefaults channelProvider, Function0 analytics) {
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
        // Notifications disabled for the whole app take precedence over any channel check.
        if (!notificationmanager.areNotificationsEnabled())
            return "push_off";
        String channelId = this.channelProvider.getDefaultChannelId();
        // With no default channel id, or no channel found for it, the state is push_on as long as
        // notifications are enabled.
        NotificationChannel notificationchannel = channelId == null ? null : notificationmanager.getNotificationChannel(channelId);
        if (notificationchannel != null && notificationchannel.getImportance() == NotificationManager.IMPORTANCE_NONE)
            return "push_channel_off";
        else
            return "push_on";
    }

    public final Integer getPushIndex(int i) {
        Integer integer;
        try {
            // A missing value falls back to an empty array, which makes every index lookup return
            // null.
            String json = PrefsStore.getString(this.prefs, "push_indexes", "[]", 4);
            JSONArray jsonarray = new JSONArray(json != null ? json : "[]");
            Integer integer1;
            // i is 1-based: for the array [7,9], i=1 gives 7, i=2 gives 9 and i=3 gives null;
            // malformed JSON or a non-integer element also gives null through the catch.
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
    public final void trackPushShown(String eventName, int i, Integer integer) {
        try {
            // The tracker is fetched on every call, so a failure inside invoke is swallowed like a
            // dispatch failure.
            AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
            if (eventName.equals("push_shown"))
                analyticstracker.dispatchEvent(new PushDeliveryEvent(eventName, i, integer, analyticstracker.lapseBucket()));
            else {
                // Locale.US keeps the digits stable, and the default time zone means the day
                // boundary follows device time.
                String today = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date());
                today.getClass();
                // One skip date is shared by all non-shown event names, so only one such event is
                // sent per day in total. The date is written before dispatch, so a failed dispatch
                // still suppresses the event for the rest of the day.
                if (!Objects2.areEqual(PrefsStore.getString(this.prefs, "push_analytics_skip_date", null, 4), today)) {
                    ((EditablePrefs)this.prefs).putString2("push_analytics_skip_date", today);
                    analyticstracker.dispatchEvent(new PushDeliveryEvent(eventName, null, null, null));
                }
            }
        } catch (Throwable _ex) { }
    }

    public final void trackPushReceived(Integer localIndex) {
        try {
            AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
            // A non-null index marks a local push, and its 1-based position is also looked up in
            // push_indexes for the event.
            if (localIndex != null)
                analyticstracker.dispatchEvent(new PushOpenedEvent("push_local", localIndex, getPushIndex(localIndex.intValue()), analyticstracker.lapseBucket()));
            else
                analyticstracker.dispatchEvent(new PushOpenedEvent("push_remote", null, null, null));
        } catch (Throwable _ex) { }
    }

    public final void trackPromptShown(String prompt) {
        try {
            AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
            // The prompt text travels as a single-entry map under push_prompt.
            analyticstracker.dispatchEvent(new PushPromptEvent("v1_push_prompt", false, MapCapacity.mapOf(new Pair<String, String>("push_prompt", prompt)), false, 24));
        } catch (Throwable _ex) { }
    }

    /**
     * Reports the push permission state once per day or whenever it changes.
     */
    public final void trackPushState() {
        try {
            String state = getPushState();
            String today = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date());
            today.getClass();
            String change = null;
            String direction = null;
            String storedState = PrefsStore.getString(this.prefs, "push_analytics_state", null, 4);
            boolean unchanged;
            // Nothing is sent only when both the stored state and the stored date match today; the
            // same state seen on an earlier day is reported again, without a change field.
            if (Objects2.areEqual(storedState, state) && Objects2.areEqual(PrefsStore.getString(this.prefs, "push_analytics_state_date", null, 4), today))
                unchanged = true;
            else
                unchanged = false;
            if (!unchanged) {
                // A direction is set only when a previous state exists and push_on status flipped,
                // so moving between push_off and push_channel_off reports no change.
                if (storedState != null && storedState.equals("push_on") != state.equals("push_on"))
                    if (state.equals("push_on"))
                        direction = "turned_on";
                    else
                        direction = "turned_off";
                change = direction;
                ((EditablePrefs)this.prefs).putString2("push_analytics_state", state);
                ((EditablePrefs)this.prefs).putString2("push_analytics_state_date", today);
                AnalyticsTracker2 analyticstracker = (AnalyticsTracker2)this.analytics.invoke();
                // push_change is merged into the parameters only when a direction was found.
                analyticstracker.dispatchEvent(new PushStateEvent("v1_push_state", false, MapFactory.merge(MapCapacity.mapOf(new Pair<String, String>("push_state", state)), change == null ? MapFactory.empty() : MapCapacity.mapOf(new Pair<String, String>("push_change", change))), false, 24));
            }
        } catch (Throwable _ex) { }
    }
}
