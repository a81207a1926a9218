/*
 * Handles Firebase Cloud Messaging callbacks: a new token is saved to the local store, and each
 * incoming message's data payload is copied into a one-time WorkManager request so that
 * NotificationWorker does the work outside the messaging callback. Messages with no data payload,
 * and any exception while scheduling, are reported to Crashlytics instead.
 */
package com.norrebex.core.notifications

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.core.AppComponent

class MessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppComponent.getInstance().dependencies.localStore.updatePushToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // runCatching keeps a scheduling failure from escaping the callback and hands the error to
        // Crashlytics.
        runCatching {
            if (remoteMessage.data.isNotEmpty()) {
                scheduleNotificationWork(remoteMessage.data)
            } else {
                FirebaseCrashlytics.getInstance()
                    .recordException(
                        IllegalArgumentException("[MessagingService] \"data\" not found in the notification.")
                    )
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    fun scheduleNotificationWork(data: Map<String, String>) {
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java).apply {
            val builder = Data.Builder()
            // Every payload key and value is copied unchanged, and NotificationWorker reads them
            // back from its input data.
            builder.putAll(data)
            setInputData(builder.build())
        }.build()
        // Each message enqueues its own request with no unique name, so repeated messages each get
        // a separate run of the worker.
        WorkManager.getInstance().beginWith(request).enqueue()
    }
}
