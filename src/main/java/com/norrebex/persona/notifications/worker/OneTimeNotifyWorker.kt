/*
 * A WorkManager worker that shows the first local notification once, but only when both the stored
 * "local_push_number" counter and the saved count are zero. If analytics is enabled, it shows
 * nothing and sets "should_reschedule_first_push" to true. After it shows the notification, it
 * sets the counter to 1, which starts PeriodicNotifyWorker's sequence.
 */
package com.norrebex.persona.notifications.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di3.ServiceLocator
import storage.getSavedCount
import com.norrebex.persona.App
import com.norrebex.persona.R

class OneTimeNotifyWorker constructor(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val di3 = ServiceLocator
        val localPushNumber = di3.profile.getInt("local_push_number", 0)

        // If either value is non-zero, nothing is written and the worker still reports success.
        if (localPushNumber == 0 && di3.profile.getSavedCount() == 0) {
            if (!App.analyticsEnabled) {
                di3.notifications.showLocalNotification(
                    number = 1,
                    title = applicationContext.getString(R.string.notification_local_1_title),
                    text = applicationContext.getString(R.string.notification_local_1_description),
                    oneTime = true
                )
                // Storing 1 is what lets the periodic worker's first branch match.
                di3.profile.putInt("local_push_number", 1)
                di3.profile.putBoolean("should_reschedule_first_push", false)
            } else {
                di3.profile.putBoolean("should_reschedule_first_push", true)
            }
        }

        return Result.Success()
    }
}
