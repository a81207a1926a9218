/*
 * Shows a push notification from the payload that MessagingService queues, then reports its
 * delivery to analytics. doWork skips everything when the last recorded notification time is
 * within an hour. Otherwise it turns the input Data into a string map and passes it first to
 * showNotification and then to sendDeliveryEvent. The four collaborators are created lazily on
 * first use, and all three methods share the preferences store.
 */
package com.norrebex.core.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.AnalyticsHolder;
import unnamed.LazyInitializer;
import unnamed.NotificationChannelDefaults;
import unnamed.NotificationFactory;
import unnamed.PrefsStore;

public final class NotificationWorker extends Worker {

    public final Lazy notificationFactory;
    public final Lazy preferences;
    public final Lazy analytics;
    public final Lazy channelConfig;

    public NotificationWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        notificationFactory = LazyKt.lazy(new LazyInitializer(15));
        preferences = LazyKt.lazy(new LazyInitializer(16));
        analytics = LazyKt.lazy(new LazyInitializer(17));
        channelConfig = LazyKt.lazy(new LazyInitializer(18));
    }

    @Override
    public ListenableWorker.Result doWork() {
        Map data;
        try {
            PrefsStore prefsStore = (PrefsStore) this.preferences.getValue();
            long lastNotificationTime = PrefsStore.getLong(prefsStore, "last_notification_time", 0L);
            // The window is inclusive. With the last notification 30 minutes ago, 1,800,000 ms is
            // at most 3,600,000 ms, so the worker returns success with no notification and no
            // event. With the default of 0, the first run always passes.
            if ((System.currentTimeMillis() - lastNotificationTime) <= TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)) {
                return ListenableWorker.Result.success();
            }
            Map rawMap = Collections.unmodifiableMap(getInputData().getKeyValueMap());
            Map safeMap = new LinkedHashMap(MapsKt.mapCapacity(rawMap.size()));
            Iterator iterator = rawMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Every value is turned into text, so a null value becomes the string "null".
                String value2 = String.valueOf(value);
                safeMap.put(key, value2);
            }
            data = MapsKt.toMap(safeMap);
            // If showNotification throws, sendDeliveryEvent is skipped and the error goes to
            // Crashlytics.
            showNotification(data);
            sendDeliveryEvent(data);
        } catch (Throwable th) {
            FirebaseCrashlytics.getInstance().recordException(th);
        }
        // Success is returned on every path, including after a caught failure, so WorkManager does
        // not retry this work.
        return ListenableWorker.Result.success();
    }

    public final void showNotification(Map map) {
        PrefsStore prefsStore = (PrefsStore) this.preferences.getValue();
        if (!PrefsStore.getBoolean(prefsStore, "push_activated", true, 4)) {
            // Returning here leaves "last_notification_time" unchanged, so a disabled push does
            // not start the one-hour window.
            return;
        }
        String channelId = ((NotificationChannelDefaults) this.channelConfig.getValue()).getDefaultChannelId();
        if (channelId == null) {
            channelId = "";
        }
        NotificationFactory factory = (NotificationFactory) this.notificationFactory.getValue();
        Notification notification = NotificationFactory.create(factory, map, channelId, false, 12);
        if (notification != null) {

            Context context = getApplicationContext();
            Object service = context.getSystemService("notification");
            NotificationManager manager = (NotificationManager) service;

            String channelName = ((NotificationChannelDefaults) this.channelConfig.getValue()).getDefaultChannelName();

            if (channelName == null) {
                channelName = "";
            }
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel is created again
            // before each notify.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, 3);
            manager.createNotificationChannel(channel);
            // The uptime is cast to int, which keeps its low 32 bits. The result serves as a
            // per-call id, so notifications posted at different milliseconds normally do not
            // replace each other.
            int id = (int) SystemClock.uptimeMillis();
            manager.notify(id, notification);
        }

        PrefsStore prefsStore2 = (PrefsStore) this.preferences.getValue();
        long currentTime = System.currentTimeMillis();
        // The time is recorded even when the factory returned null, so a payload that yields no
        // notification still starts the window.
        prefsStore2.putLong2(currentTime, "last_notification_time");
    }

    public final void sendDeliveryEvent(Map map) {
        String id = (String) map.get("_id");
        if (id == null) {
            id = "";
        }
        String title = (String) map.get("title");
        if (title == null) {
            title = "";
        }
        String message = (String) map.get("message");
        if (message == null) {
            message = "";
        }
        PrefsStore prefsStore = (PrefsStore) this.preferences.getValue();
        // The flag is read again here because doWork calls this method even when pushes are
        // disabled; the event then carries push_activated false.
        boolean pushActivated = PrefsStore.getBoolean(prefsStore, "push_activated", true, 4);
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.analytics.getValue();

        Pair pair0 = new Pair("id", id);
        Pair pair1 = new Pair("title", title);
        Pair pair2 = new Pair("message", message);
        Boolean bool = Boolean.valueOf(pushActivated);
        Pair pair3 = new Pair("push_activated", bool);
        Map params = MapsKt.mapOf(
            pair0, pair1, pair2, pair3
        );
        analyticsHolder.tracker.track("push_delivered", params);
    }
}
