/*
 * Holds one tiles feed section as a Moshi-generated JSON model, with the same fields and locale
 * lookup as the slider feature. Unlike that model, title has no default, so JSON without "title"
 * fails to parse instead of yielding an empty map.
 */
package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TilesFeedFeature(
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: Map<String, String>,
    @Json(name = "description") val description: Map<String, String>? = null,
    @Json(name = "scope") val scope: List<String> = emptyList(),
    @Json(name = "app_scope") val appScope: List<String> = emptyList(),
    @Json(name = "items") val items: List<CarouselItem> = emptyList(),
    @Json(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
    @Json(name = "is_enabled") val enabled: Boolean = true,
    @Json(name = "show_icon") val showIcon: Boolean = false
) : Serializable {

    fun getDescription(context: Context): String? {
        val correctLocale = Cis_extKt.isCISLocale(context.resources.configuration.locale.country)
        return if (correctLocale) {
            // getValue throws on a missing key, so a non-null description must hold "en"; CIS
            // locales fall back to it when "ru" is absent.
            description?.get("ru") ?: description?.getValue("en")
        } else {
            description?.getValue("en")
        }
    }

    /**
     * Unlike getDescription, this never throws on a missing key because it indexes with get. If
     * "en" is absent, or both keys are absent on CIS devices, the result is an empty string.
     */
    fun getTitle(context: Context): String {
        val correctLocale = Cis_extKt.isCISLocale(context.resources.configuration.locale.country)
        return if (correctLocale) {
            title["ru"] ?: title["en"]
        } else {
            title["en"]
        } ?: ""
    }
}
