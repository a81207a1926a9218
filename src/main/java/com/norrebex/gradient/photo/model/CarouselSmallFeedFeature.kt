package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Feature model for a small carousel in the feed.
 *
 * @property name Feature identifier
 * @property title Feature's title by language code
 * @property description Feature's description by language code
 * @property delimiter Feature's delimiter
 */
@JsonClass(generateAdapter = true)
data class CarouselSmallFeedFeature(
        @Json(name = "name") val name: String,
        @Json(name = "title") val title: Map<String, String> = emptyMap(),
        @Json(name = "description") val description: Map<String, String>? = null,
        @Json(name = "scope") val scope: List<String> = emptyList(),
        @Json(name = "app_scope") val appScope: List<String> = emptyList(),
        @Json(name = "items") val items: List<CarouselItem> = emptyList(),
        @Json(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
        @Json(name = "is_enabled") val enabled: Boolean = true,
        @Json(name = "show_icon") val showIcon: Boolean = false
) : Serializable {

    // Russian text where the locale calls for it, English otherwise
    fun getDescription(context: Context): String? {
        // In a CIS locale a missing "ru" key falls back to "en"; otherwise getValue throws
        // NoSuchElementException when a non-null map lacks "en".
        return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            description?.get("ru") ?: description?.get("en")
        } else {
            description?.getValue("en")
        }
    }

    // Russian text where the locale calls for it, falling back to English, else empty
    fun getTitle(context: Context): String =
            if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
                // A missing key yields null rather than throwing, so {"en":"New"} returns "New" in
                // every locale and an empty map returns "".
                title["ru"] ?: title["en"] ?: ""
            } else {
                title["en"] ?: ""
            }

}
