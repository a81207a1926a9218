/*
 * Holds the push token registration payload sent as JSON. Callers supply token and appVersion; the
 * other fields default to the current UTC offset, "android", the OS release and subscribed.
 */
package com.norrebex.core.notifications.domain

import android.os.Build
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushTokenModel(
    val token: String,
    val timezone: String = defaultTimezone(),
    val platform: String = "android",
    @Json(name = "os_version") val osVersion: String = Build.VERSION.RELEASE,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "is_subscribed") val isSubscribed: Boolean = true
)

private fun defaultTimezone(): String {
    val timeZone = TimeZone.getDefault()
    /**
     * getOffset at the current instant includes daylight saving, unlike the raw zone offset.
     */
    val rawOffset = timeZone.getOffset(Calendar.getInstance(timeZone).timeInMillis)
    val sign = if (rawOffset >= 0) "+" else "-"
    val hours = abs(rawOffset / 1000 / 60 / 60)
    /**
     * Integer division truncates toward zero, so abs strips the sign: -12600000 ms gives -210
     * minutes, hence hours 3 and minutes 30, formatted as "-03:30".
     */
    val minutes = abs(rawOffset / 1000 / 60 % 60)
    return String.format(Locale.US, "%s%02d:%02d", sign, hours, minutes)
}
