/*
 * Holds a feed section of demo photos as Moshi parses it from JSON, and picks its localized text.
 * Both getters pass the country of the context's locale to Cis_extKt.isCISLocale. On a match they
 * try "ru" before "en"; otherwise they read only "en".
 */
package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take the Kotlin defaults below, so only "name" and "title" must be
 * present.
 */
@JsonClass(generateAdapter = true)
data class DemoFeedFeature(
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: Map<String, String>,
    @Json(name = "description")
    val description: Map<String, String>? = null,
    @Json(name = "scope")
    val scope: List<String> = emptyList(),
    @Json(name = "app_scope")
    val appScope: List<String> = emptyList(),
    @Json(name = "items")
    val items: List<DemoPhoto> = emptyList(),
    @Json(name = "delimiter")
    val delimiter: FeedDelimiter = FeedDelimiter.NONE,
    @Json(name = "is_enabled")
    val enabled: Boolean = true,
    @Json(name = "show_icon")
    val showIcon: Boolean = false,
) : Serializable {

    /**
     * Null when description is absent. A present map without an "en" key yields null,
     * including for CIS locales whose map also lacks "ru".
     */
    fun getDescription(context: Context): String? = if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
        description?.get("ru") ?: description?.get("en")
    } else {
        description?.get("en")
    }

    /**
     * Unlike getDescription, this never returns null. A map with neither key, such as {"de":
     * "Hallo"}, yields "".
     */
    fun getTitle(context: Context): String = if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
        title["ru"] ?: title["en"] ?: ""
    } else {
        title["en"] ?: ""
    }
}
