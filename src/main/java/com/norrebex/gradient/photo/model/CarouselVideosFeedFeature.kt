/*
 * Carries one video feed entry decoded from JSON by a Moshi-generated adapter, where missing keys
 * take the constructor defaults, and is Serializable for passing whole. Two getters choose
 * localized strings from language-keyed maps via the locale country.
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
data class CarouselVideosFeedFeature(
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
     * A map holding only "ru" yields null outside countries accepted by Cis_extKt.isCISLocale,
     * since the "ru" key is read only inside them.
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
     * Missing keys fall back to "" rather than null, so callers always get a displayable string.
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
