package com.norrebex.persona.notifications.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

import org.json.JSONArray;

import unnamed.BitmapUtils;
import unnamed.EditablePrefs;
import unnamed.IndexHolder;
import unnamed.ListUtils;
import unnamed.LocalPushShowedEvent;
import unnamed.MapFactory;
import unnamed.NotificationChannelDefaults;
import unnamed.NotificationDispatcher;
import unnamed.Objects2;
import unnamed.Preferences;
import unnamed.PrefsStore;
import unnamed.PushAnalyticsTracker;
import unnamed.Result;
import unnamed.Result2;
import unnamed.Success;

/**
 * Posts at most one local push per run, choosing the message code from a stored list.
 */
public final class PeriodicNotifyWorker extends Worker {
    public final Context context;

    public PeriodicNotifyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }

    @Override
    public final Result doWork() {
        try {
            // "local_push_number_id" is the zero-based position in push_indexes of the next push
            // to show.
            int localPushNumber = PrefsStore.getIntOrDefault(BitmapUtils.getAccountStore(), "local_push_number_id", 0, 4);
            // push_indexes is a JSON array of ints, for example "[3,1,5]". A missing value becomes
            // an empty list.
            String indexesJson = PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "push_indexes", "[]", 4);
            if (indexesJson == null) {
                indexesJson = "[]";
            }
            JSONArray jsonArray = new JSONArray(indexesJson);
            ArrayList indexes = new ArrayList(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                indexes.add(Integer.valueOf(jsonArray.getInt(i)));
            }
            return showLocalPush(indexes, localPushNumber);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new Success();
        }
    }

    // Shows at most one local push per day, after 18:00, to users without a paid plan.
    public final Success showLocalPush(ArrayList indexes, int localPushNumber) {
        Calendar calendar = Calendar.getInstance();

        // Today's date as "dd.MM.yyyy", compared with last_push_date to limit pushes to one per
        // calendar day.
        String range = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(((int) (System.currentTimeMillis() / ((long) 1000))) * ((long) 1000)));
        // Field 11 is Calendar.HOUR_OF_DAY, so nothing happens before 18:00 local time.
        if (calendar.get(11) >= 18 && !Objects2.areEqual(PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "last_push_date", null, 4), range)) {
            PushAnalyticsTracker pushAnalyticsTracker = BitmapUtils.getBillingService();
            String plan = PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "isPro", "basic", 4);
            if (!Objects2.areEqual(plan, "pro") && !Objects2.areEqual(plan, "trial")) {
                Integer integer = (Integer) ListUtils.getOrNull(localPushNumber, indexes);
                // No entry at this position means the list is used up. The counter is not
                // advanced, so later runs report push_ran_out again.
                if (integer == null) {
                    pushAnalyticsTracker.trackPushShown("push_ran_out", localPushNumber + 1, null);
                    return new Success();
                }
                int msgCode = integer.intValue();
                int pushNumber = localPushNumber + 1;
                String message = null;

                Context context = this.context;
                // Texts are looked up by resource name: msgCode 3 gives "push_3_title" and
                // "push_3_subtitle". getIdentifier returns 0 if a name is absent.
                int titleId = context.getResources()
                        .getIdentifier("push_" + msgCode + "_title", "string", context.getPackageName());
                int messageId = context.getResources()
                        .getIdentifier("push_" + msgCode + "_subtitle", "string", context.getPackageName());
                String title = titleId != 0 ? context.getString(titleId) : null;
                if (messageId != 0) {
                    message = context.getString(messageId);
                }
                if (title != null && message != null) {
                    // This only chooses the analytics label; the notification is posted whether or
                    // not the state is "push_on".
                    boolean localPush = pushAnalyticsTracker.getPushState().equals("push_on");
                    NotificationDispatcher notificationDispatcher = (NotificationDispatcher) BitmapUtils.uploadSettings.getValue();
                    Pair[] pairs = new Pair[5];
                    pairs[0] = new Pair("_id", String.valueOf(pushNumber));
                    pairs[1] = new Pair("title", title);
                    pairs[2] = new Pair("message", message);
                    pairs[3] = new Pair("local_type", "LOCAL");
                    pairs[4] = new Pair("play_sound", String.valueOf(false));

                    NotificationChannelDefaults channelDefaults = notificationDispatcher.channelDefaults;
                    String channelId = channelDefaults.getDefaultChannelId();
                    if (channelId == null) {
                        channelId = "";
                    }
                    Notification notification = Preferences.buildNotification(notificationDispatcher.preferences, MapFactory.mapOf(pairs), channelId, false, 4);
                    boolean shown = notification != null;
                    if (shown) {
                        Object systemService = notificationDispatcher.context.getSystemService("notification");
                        NotificationManager notificationManager = (NotificationManager) systemService;
                        String channelName = channelDefaults.getDefaultChannelName();
                        // The channel is created with importance 4 (IMPORTANCE_HIGH) before
                        // notify, so the notification has a channel to post to.
                        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName != null ? channelName : "", 4));
                        // The uptime is used as the id, so each push gets its own id.
                        notificationManager.notify((int) SystemClock.uptimeMillis(), notification);
                    }
                    // The date is saved only when a notification was built. The counter below
                    // still advances, so a failed build moves on to the next code.
                    if (shown) {
                        ((EditablePrefs) BitmapUtils.getAccountStore()).putString("last_push_date", range);
                        BitmapUtils.getSubscriptionConfig().report(new LocalPushShowedEvent(pushNumber));
                    }
                    pushAnalyticsTracker.trackPushShown(!shown ? "push_not_built" : !localPush ? "push_blocked" : "push_shown", pushNumber, Integer.valueOf(msgCode));
                    // This is the 1-based number of the following push. For example,
                    // localPushNumber 0 shows push 1 and reports 2. Nothing is reported beyond 7.
                    int nextPushNumber = localPushNumber + 2;
                    if (nextPushNumber <= 7) {
                        BitmapUtils.getSubscriptionConfig().report(new IndexHolder(nextPushNumber));
                    }
                    ((EditablePrefs) BitmapUtils.getAccountStore()).putInt(pushNumber, "local_push_number_id");
                } else {
                    // Missing text leaves the counter unchanged, so the same code is tried again
                    // on the next run.
                    pushAnalyticsTracker.trackPushShown("push_no_text", localPushNumber + 1, Integer.valueOf(msgCode));
                    Result2.Companion companion = Result2.Companion;
                }
                return new Success();
            }
            pushAnalyticsTracker.trackPushShown("push_pro", localPushNumber + 1, null);
            return new Success();
        }
        return new Success();
    }
}
