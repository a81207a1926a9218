package com.norrebex.gradient.photo.model

import android.content.Context
import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** One card of a feed carousel: opens feature with mask; path is its preview. */
@JsonClass(generateAdapter = true)
data class CarouselItem(
    @Json(name = "title") val title: Map<String, String>,
    @Json(name = "description") val description: Map<String, String>? = null,
    @Json(name = "type") val type: FeedItemType = FeedItemType.DEFAULT,
    @Json(name = "path") val path: String,
    @Json(name = "path_after") val pathAfter: String? = null,
    @Json(name = "paths") val paths: List<String> = emptyList(),
    @Json(name = "transition") val transition: String? = null,
    @Json(name = "transition_options") val transitionOptions: Map<String, String>? = null,
    @Json(name = "mask") val mask: String,
    @Json(name = "feature") val feature: String,
    @Json(name = "is_new") val isNew: Boolean = false,
    @Json(name = "instant_processing") val instantProcessing: Boolean = false
) : Serializable {

    // Russian text where the locale calls for it, falling back to English, else empty
    fun getTitle(context: Context): String =
        if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            title["ru"] ?: title["en"] ?: ""
        } else {
            title["en"] ?: ""
        }
}
