/*
 * A WorkManager worker that posts a daily local reminder notification, picking its text from an
 * ordered list of message codes kept in PrefsStore. doWork reads the push counter and the JSON
 * list of codes. showLocalPush then checks the hour, the last push date and the plan, resolves the
 * title and subtitle strings for the current code, posts the notification, and stores the date and
 * the advanced counter. Each outcome goes through trackPushShown, and a shown push also goes
 * through report. Every path, including an exception sent to Crashlytics, returns
 * Result.success().
 */
package com.norrebex.persona.notifications.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.PushEventTracker;
import unnamed.ListUtils;
import unnamed.MapFactory;
import unnamed.NotificationChannelDefaults;
import unnamed.NotificationFactory;
import unnamed.Objects2;
import unnamed.PrefsStore;

/**
 * Posts at most one local push per run, choosing the message code from a stored list.
 *
 * Its services come from the AppComponent: the app's PrefsStore (BitmapUtils' account store),
 * the notification factory and channel defaults (what BitmapUtils.uploadSettings holds). The push
 * analytics (PushAnalyticsTracker on AnalyticsTracker2, and AnalyticsTracker4's local push events)
 * do not build yet; the same events go to the component's PushEventTracker (trackPushShown, report).
 */
public final class PeriodicNotifyWorker extends Worker {
    /**
     * Used to resolve string resources and the notification service; WorkManager passes it in at
     * construction.
     */
    public final Context context;

    public PeriodicNotifyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        try {
            PrefsStore accountStore = AppComponentHolder.component().preferences;
            // Number of pushes already shown. It is also the zero-based index into the code list,
            // so the first run reads element 0.
            int localPushNumber = PrefsStore.getIntOrDefault(accountStore, "local_push_number_id", 0, 4);
            String indexesJson = PrefsStore.getStringOrDefault(accountStore, "push_indexes", "[]", 4);
            // Keeps the JSON parse below from receiving null; an empty array yields an empty index
            // list.
            if (indexesJson == null) {
                indexesJson = "[]";
            }
            // Each element must be an integer, since getInt throws on anything else and control
            // then moves to the catch below.
            JSONArray jsonArray = new JSONArray(indexesJson);
            ArrayList indexes = new ArrayList(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                indexes.add(Integer.valueOf(jsonArray.getInt(i)));
            }
            return showLocalPush(indexes, localPushNumber);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return Result.success();
        }
    }

    // Shows at most one local push per day, after 18:00, to users without a paid plan.
    public final Result showLocalPush(ArrayList indexes, int localPushNumber) {
        Calendar calendar = Calendar.getInstance();
        AppComponent component = AppComponentHolder.component();
        PrefsStore accountStore = component.preferences;

        // Today's date in dd.MM.yyyy form. It is compared with last_push_date and stored there
        // once a push is shown.
        String range = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(((int) (System.currentTimeMillis() / ((long) 1000))) * ((long) 1000)));
        // Field 11 is Calendar.HOUR_OF_DAY. Before 18:00 local time, or when a push was already
        // shown today, the run returns success without any tracking.
        if (calendar.get(11) >= 18 && !Objects2.areEqual(PrefsStore.getStringOrDefault(accountStore, "last_push_date", null, 4), range)) {
            // A missing plan counts as "basic". Only "pro" and "trial" suppress the push, and that
            // case is reported as "push_pro".
            String plan = PrefsStore.getStringOrDefault(accountStore, "isPro", "basic", 4);
            if (!Objects2.areEqual(plan, "pro") && !Objects2.areEqual(plan, "trial")) {
                // The counter selects the code: with counter 2 and the stored list [5, 1, 9], code
                // 9 is used and reported as push number 3.
                Integer integer = (Integer) ListUtils.getOrNull(localPushNumber, indexes);
                // When no code exists for this counter, the run ends with "push_ran_out" and the
                // counter stays as it is.
                if (integer == null) {
                    trackPushShown(accountStore, "push_ran_out", localPushNumber + 1, null);
                    return Result.success();
                }
                int msgCode = integer.intValue();
                int pushNumber = localPushNumber + 1;
                String message = null;

                Context context = this.context;
                // Resource names are built from the code, so code 9 looks up push_9_title and
                // push_9_subtitle. getIdentifier returns 0 when no such string exists.
                int titleId = context.getResources()
                        .getIdentifier("push_" + msgCode + "_title", "string", context.getPackageName());
                int messageId = context.getResources()
                        .getIdentifier("push_" + msgCode + "_subtitle", "string", context.getPackageName());
                String title = titleId != 0 ? context.getString(titleId) : null;
                if (messageId != 0) {
                    message = context.getString(messageId);
                }
                // Both texts are required. If either is missing, the outcome is "push_no_text" and
                // the counter is not advanced, so the same code is tried again on the next run.
                if (title != null && message != null) {
                    // Read before posting, so the outcome can separate a push the system may hide
                    // (app or channel notifications off) from one that reaches the user.
                    boolean localPush = getPushState(component.channelDefaults).equals("push_on");
                    AppComponent notificationDispatcher = component;
                    // Payload for NotificationFactory: _id is the 1-based push number, and sound
                    // is turned off.
                    Pair[] pairs = new Pair[5];
                    pairs[0] = new Pair("_id", String.valueOf(pushNumber));
                    pairs[1] = new Pair("title", title);
                    pairs[2] = new Pair("message", message);
                    pairs[3] = new Pair("local_type", "LOCAL");
                    pairs[4] = new Pair("play_sound", String.valueOf(false));

                    NotificationChannelDefaults channelDefaults = notificationDispatcher.channelDefaults;
                    String channelId = channelDefaults.getDefaultChannelId();
                    // A missing default id becomes an empty string, so both the factory and the
                    // channel below receive a string.
                    if (channelId == null) {
                        channelId = "";
                    }
                    Notification notification = NotificationFactory.create(notificationDispatcher.notificationFactory, MapFactory.mapOf(pairs), channelId, false, 4);
                    boolean shown = notification != null;
                    if (shown) {
                        // The channel is created before notify so that it exists on the first run.
                        // Importance 4 is IMPORTANCE_HIGH, and re-creating an existing channel id
                        // does not reset settings the user changed.
                        Object systemService = notificationDispatcher.context.getSystemService("notification");
                        NotificationManager notificationManager = (NotificationManager) systemService;
                        String channelName = channelDefaults.getDefaultChannelName();
                        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName != null ? channelName : "", 4));
                        // The uptime in milliseconds, truncated to int, serves as the notification
                        // id, so a new post generally does not replace an earlier one.
                        notificationManager.notify((int) SystemClock.uptimeMillis(), notification);
                    }
                    // last_push_date is written only when a notification was built, so a failed
                    // build leaves the day open for another run.
                    if (shown) {
                        accountStore.putString("last_push_date", range);
                        report("showed_local_push_", pushNumber);
                    }
                    // Outcome order: a null notification gives "push_not_built", otherwise a push
                    // state other than "push_on" gives "push_blocked", and otherwise the outcome
                    // is "push_shown".
                    trackPushShown(accountStore, !shown ? "push_not_built" : !localPush ? "push_blocked" : "push_shown", pushNumber, Integer.valueOf(msgCode));
                    // The next push is announced only while its number stays within 7. For
                    // example, counter 5 reports 7, and counter 6 reports nothing.
                    int nextPushNumber = localPushNumber + 2;
                    if (nextPushNumber <= 7) {
                        report("local_push_successfully_scheduled_", nextPushNumber);
                    }
                    // Stores the new counter even when the build failed, so the next run moves on
                    // to the next code.
                    accountStore.putInt(pushNumber, "local_push_number_id");
                } else {
                    trackPushShown(accountStore, "push_no_text", localPushNumber + 1, Integer.valueOf(msgCode));
                }
                return Result.success();
            }
            trackPushShown(accountStore, "push_pro", localPushNumber + 1, null);
            return Result.success();
        }
        return Result.success();
    }

    /**
     * PushAnalyticsTracker.getPushState: "push_off" when the app's notifications are off,
     * "push_channel_off" when the default channel is blocked (importance 0), else "push_on".
     */
    public final String getPushState(NotificationChannelDefaults channelProvider) {
        NotificationManager manager = (NotificationManager) this.context.getSystemService("notification");
        if (!manager.areNotificationsEnabled()) {
            return "push_off";
        }
        String channelId = channelProvider.getDefaultChannelId();
        NotificationChannel channel = channelId == null ? null : manager.getNotificationChannel(channelId);
        // A missing default channel id or an unknown channel counts as "push_on". Only an existing
        // channel at importance 0 (IMPORTANCE_NONE) is reported as off.
        return channel != null && channel.getImportance() == 0 ? "push_channel_off" : "push_on";
    }

    /**
     * PushAnalyticsTracker.trackPushShown: "v1_push_delivery" with the outcome. "push_shown" is sent
     * every time with the push number and text id; any other outcome at most once per day.
     * AnalyticsTracker2's "push_lapsed" bucket is not sent while that tracker does not build.
     */
    public final void trackPushShown(PrefsStore prefs, String outcome, int pushNumber, Integer pushTextId) {
        try {
            Map params = new LinkedHashMap();
            params.put("push_outcome", outcome);
            if (!outcome.equals("push_shown")) {
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                // All non-shown outcomes share one skip-date key, so a "push_no_text" sent earlier
                // in the day silences a later "push_ran_out".
                if (Objects2.areEqual(PrefsStore.getString(prefs, "push_analytics_skip_date", null, 4), today)) {
                    return;
                }
                // Stored before tracking, so the day counts as used even if the track call below
                // throws.
                prefs.putString("push_analytics_skip_date", today);
            } else {
                params.put("push_number", pushNumber);
                if (pushTextId != null) {
                    params.put("push_text_id", pushTextId);
                }
            }
            tracker().track("v1_push_delivery", params);
        } catch (Throwable ignored) {
            // As in PushAnalyticsTracker, an analytics failure never stops the worker.
        }
    }

    // AnalyticsTracker4.report of LocalPushShowedEvent / IndexHolder: the name ends in the number,
    // which is also sent as "number_of_push".
    public final void report(String eventPrefix, int number) {
        // For example, report("showed_local_push_", 3) tracks "showed_local_push_3" with
        // number_of_push set to 3.
        Map params = new LinkedHashMap();
        params.put("number_of_push", number);
        tracker().track(eventPrefix + number, params);
    }

    /**
     * Looked up on each call rather than cached, so it follows whatever component
     * AppComponentHolder holds at that moment.
     */
    private static PushEventTracker tracker() {
        return AppComponentHolder.component().analytics.tracker;
    }
}
