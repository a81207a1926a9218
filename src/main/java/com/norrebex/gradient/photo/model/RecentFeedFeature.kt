package com.norrebex.gradient.photo.model

import android.content.Context
import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** The feed's recent-photos section. */
@JsonClass(generateAdapter = true)
data class RecentFeedFeature(
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: Map<String, String>,
    @Json(name = "description") val description: Map<String, String>? = null,
    @Json(name = "scope") val scope: List<String> = emptyList(),
    @Json(name = "app_scope") val appScope: List<String> = emptyList(),
    @Json(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
    @Json(name = "is_enabled") val enabled: Boolean = true,
    @Json(name = "show_icon") val showIcon: Boolean = false
) : Serializable {

    // Russian text where the locale calls for it, falling back to English, else empty
    fun getTitle(context: Context): String =
        if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            title["ru"] ?: title["en"] ?: ""
        } else {
            title["en"] ?: ""
        }

    // Russian text where the locale calls for it, English otherwise; null without a description
    fun getDescription(context: Context): String? =
        if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            description?.get("ru") ?: description?.get("en")
        } else {
            description?.get("en")
        }
}
