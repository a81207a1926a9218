package com.norrebex.core.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppComponentHolder

/**
 * In this [BroadcastReceiver] we listen for all events
 * regarding active locale and time zone change
 * and re-sync the scheduled notifications.
 */
class LocaleAndTimeZoneReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered here is ignored, so reschedule runs only for locale or time
        // zone changes.
        if (Intent.ACTION_LOCALE_CHANGED == intent.action || Intent.ACTION_TIMEZONE_CHANGED == intent.action) {
            AppComponentHolder.component().notificationScheduler().reschedule()
        }
    }
}
