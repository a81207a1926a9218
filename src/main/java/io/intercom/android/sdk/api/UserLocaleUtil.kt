/*
 * Joins the device's configured locales, in preference order, into one comma-separated string of
 * language-country tags.
 */
package io.intercom.android.sdk.api

import android.content.Context

internal fun getUserLocaleString(context: Context): String {
    val localeList = context.resources.configuration.locales
    val locales = mutableListOf<String>()
    for (index in 0 until localeList.size()) {
        val locale = localeList.get(index)
        // A locale without a country yields "fr-".
        locales.add("${locale.language}-${locale.country}")
    }
    val userLocaleString = locales.joinToString(",")
    return userLocaleString
}
