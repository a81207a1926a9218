/*
 * Turns a push payload handed over by MessagingService into a shown notification, with at most one
 * notification per hour. doWork first checks last_notification_time in the shared key-value store,
 * then converts the input data to strings, shows the notification and logs a push_delivered
 * analytics event. The store, the notification builder, the channel settings and the analytics
 * tracker are each fetched lazily from AppComponent on first use. Every path, a caught exception
 * included, returns success, so WorkManager does not retry the work.
 */
package com.norrebex.core.notifications

import app.analytics.AnalyticsTrackerHolder
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.notifications.NotificationChannelConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.AppComponent
import java.util.concurrent.TimeUnit
import push.isPushActivated
import storage.KeyValueStore

class NotificationWorker(
        appContext: Context,
        workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        return runCatching {
            val prefs = prefs.value

            // at most one notification per hour
            val currentTime = System.currentTimeMillis()
            val lastNotificationTime = prefs.getLong("last_notification_time", 0L)
            // Example: with the last notification at 10:00:00, a message at 10:59:59 is dropped
            // without analytics, and so is one at exactly 11:00:00 because the test is <=. A
            // stored value of 0 means nothing has been shown yet, so the first message passes.
            if (currentTime - lastNotificationTime <= TimeUnit.HOURS.toMillis(1)) {
                return@runCatching Result.success()
            }

            // Values are converted with toString, so a value that is not a string arrives as its
            // text form.
            val data: Map<String, String> = this.inputData
                .keyValueMap
                .mapValues { pair -> pair.value.toString() }

            showNotification(data)
            // This runs even when showNotification returned early because push is off, and
            // push_activated in the event reports that state.
            recordDelivery(data)
            Result.success()
        }.getOrElse {
            FirebaseCrashlytics.getInstance().recordException(it)
            Result.success()
        }
    }

    private fun recordDelivery(data: Map<String, String>) {
        // Missing fields become empty strings, so the event always carries all four params.
        val id = data["_id"].orEmpty()
        val title = data["title"].orEmpty()
        val message = data["message"].orEmpty()
        val isActivated = isPushActivated(prefs.value)
        val params = mapOf(
            "id" to id,
            "title" to title,
            "message" to message,
            "push_activated" to isActivated
        )
        analytics.value.analyticsTracker.trackEvent("push_delivered", params)
    }

    private val style: Lazy<NotificationFactory> =
        lazy { AppComponent.getInstance().dependencies.notificationScheduler }
    private val prefs: Lazy<KeyValueStore> = lazy { AppComponent.getInstance().preferences() }
    private val analytics: Lazy<AnalyticsTrackerHolder> =
        lazy { AppComponent.getInstance().analyticsTracker2 }
    private val channel: Lazy<NotificationChannelConfig> =
        lazy { AppComponent.getInstance().dependencies.notificationChannels }

    private fun showNotification(data: Map<String, String>) {
        if (!isPushActivated(this.prefs.value)) return

        // A missing channel id becomes an empty string and is passed as is to the builder and to
        // NotificationChannel.
        val channelId = channel.value.defaultChannelId.orEmpty()
        val notification = style.value.build(
            data = data,
            channelId = channelId
        )

        if (notification != null) {
            val channelName = channel.value.defaultChannelName.orEmpty()
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // The channel is created before each notify; if a channel with this id already exists,
            // the call does not reset the user's settings for it.
            notificationManager.createNotificationChannel(notificationChannel)
            // The id is the uptime in milliseconds cut to an Int, so notifications posted at
            // different moments get different ids and do not replace each other.
            notificationManager.notify(SystemClock.uptimeMillis().toInt(), notification)
        }

        // The timestamp is saved even when build returned null and nothing was shown, so the
        // one-hour wait starts anyway. It is not saved when push is off, because of the early
        // return.
        prefs.value.putLong("last_notification_time", System.currentTimeMillis())
    }
}
