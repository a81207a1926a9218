/*
 * A feed entry carrying an optional routing path and a background color string, parsed from JSON
 * by Moshi. getTitle picks "ru" for locales that Cis_extKt.isCISLocale accepts, and "en"
 * otherwise.
 */
package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalRoutingFeedFeature(
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: Map<String, String>,
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "scope")
    val scope: List<String> = emptyList(),
    @Json(name = "app_scope")
    val appScope: List<String> = emptyList(),
    @Json(name = "delimiter")
    val delimiter: FeedDelimiter = FeedDelimiter.NONE,
    @Json(name = "is_enabled")
    val enabled: Boolean = true,
    @Json(name = "bg")
    val bgColor: String = "#31D3C9"
) : Serializable {

    /**
     * The chain falls back from "ru" to "en" to "", so a title map holding only other languages
     * gives an empty title.
     */
    fun getTitle(context: Context): String = if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
        title["ru"] ?: title["en"] ?: ""
    } else {
        title["en"] ?: ""
    }
}
