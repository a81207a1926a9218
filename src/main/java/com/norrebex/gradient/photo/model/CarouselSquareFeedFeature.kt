/*
 * Holds one feed entry decoded from JSON by a Moshi-generated adapter, with defaults filling
 * absent keys, and is Serializable so it can be passed whole. Its getters pick localized text from
 * language-keyed maps by the context's locale country.
 */
package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * "Feature" feed stack data entity
 *
 * !!! Part of json request response, DO NOT RENAME FIELDS !!!
 */
@JsonClass(generateAdapter = true)
data class CarouselSquareFeedFeature(
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: Map<String, String> = mapOf(),
    @Json(name = "description")
    val description: Map<String, String>? = null,
    @Json(name = "scope")
    val scope: List<String> = listOf(),
    @Json(name = "app_scope")
    val appScope: List<String> = listOf(),
    @Json(name = "items")
    val items: List<CarouselItem> = listOf(),
    @Json(name = "delimiter")
    val delimiter: FeedDelimiter = FeedDelimiter.NONE,
    @Json(name = "is_enabled")
    val enabled: Boolean = true,
    @Json(name = "show_icon")
    val showIcon: Boolean = false
) : Serializable {

    /**
     * Returns null if the map is absent or lacks the chosen key; when Cis_extKt.isCISLocale
     * accepts the country, "ru" is tried before "en", otherwise only "en" is read.
     */
    fun getDescription(context: Context): String? {
        val description = if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            description?.get("ru") ?: description?.get("en")
        } else {
            description?.get("en")
        }
        return description
    }

    /**
     * Same selection but never null: title {"ru":"A"} gives "A" when the country is accepted and
     * "" otherwise.
     */
    fun getTitle(context: Context): String {
        val title = if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            title["ru"] ?: title["en"] ?: ""
        } else {
            title["en"] ?: ""
        }
        return title
    }
}
