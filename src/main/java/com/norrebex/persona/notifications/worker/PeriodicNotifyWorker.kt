/*
 * A WorkManager worker that shows the follow-up local notifications 2 to 7, picking the title and
 * text from the stored "local_push_number" counter and then advancing that counter. It shares the
 * counter with OneTimeNotifyWorker. In the shown code, only that worker moves the counter off 0,
 * so this sequence stays idle until the first notification has gone out.
 */
package com.norrebex.persona.notifications.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di3.ServiceLocator
import com.norrebex.persona.R

class PeriodicNotifyWorker constructor(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val di3 = ServiceLocator
        val localPushNumber = di3.profile.getInt("local_push_number", 0)

        // Each branch passes counter + 1 as the notification number, so the number matches the
        // string resources' suffix. For example, a counter of 3 shows notification 4 with the
        // local_4 title and description. Counter values 0 and 7 or above match no branch and show
        // nothing.
        when (localPushNumber) {
            1 -> {
                di3.notifications.showLocalNotification(
                    number = localPushNumber + 1,
                    title = applicationContext.getString(R.string.notification_local_2_title),
                    text = applicationContext.getString(R.string.notification_local_2_description)
                )
            }
            2 -> {
                di3.notifications.showLocalNotification(
                    number = localPushNumber + 1,
                    title = applicationContext.getString(R.string.notification_local_3_title),
                    text = applicationContext.getString(R.string.notification_local_3_description)
                )
            }
            3 -> {
                di3.notifications.showLocalNotification(
                    number = localPushNumber + 1,
                    title = applicationContext.getString(R.string.notification_local_4_title),
                    text = applicationContext.getString(R.string.notification_local_4_description)
                )
            }
            4 -> {
                di3.notifications.showLocalNotification(
                    number = localPushNumber + 1,
                    title = applicationContext.getString(R.string.notification_local_5_title),
                    text = applicationContext.getString(R.string.notification_local_5_description)
                )
            }
            5 -> {
                di3.notifications.showLocalNotification(
                    number = localPushNumber + 1,
                    title = applicationContext.getString(R.string.notification_local_6_title),
                    text = applicationContext.getString(R.string.notification_local_6_description)
                )
            }
            6 -> {
                di3.notifications.showLocalNotification(
                    number = localPushNumber + 1,
                    title = applicationContext.getString(R.string.notification_local_7_title),
                    text = applicationContext.getString(R.string.notification_local_7_description)
                )
            }
        }

        // The counter moves only after the when block and whether or not a branch matched. A
        // counter of 0 stays 0. A counter of 6 shows the last notification and becomes 7. Later
        // runs keep counting up (8, 9, …) without showing anything.
        if (localPushNumber > 0) di3.profile.putInt("local_push_number", localPushNumber + 1)

        // The worker reports success even when it showed nothing, so WorkManager never retries it.
        return Result.Success()
    }
}
