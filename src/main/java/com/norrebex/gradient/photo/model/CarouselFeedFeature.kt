package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Feature model for a carousel in the feed.
 *
 * @property name Feature identifier
 * @property title Feature's title by language code
 * @property description Feature's description by language code
 * @property delimiter Feature's delimiter
 */
@JsonClass(generateAdapter = true)
data class CarouselFeedFeature(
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
        // In the CIS branch a missing "ru" falls back to "en", and null comes back when neither is
        // present; otherwise getValue throws NoSuchElementException when "en" is missing.
        return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            description?.get("ru") ?: description?.get("en")
        } else {
            description?.getValue("en")
        }
    }

    // Russian text where the locale calls for it, falling back to English, else empty
    fun getTitle(context: Context): String =
        if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            // Indexing yields null for a missing key, so {"en":"Sale"} gives "Sale" here and an
            // empty map gives "".
            title["ru"] ?: title["en"] ?: ""
        } else {
            title["en"] ?: ""
        }

}
