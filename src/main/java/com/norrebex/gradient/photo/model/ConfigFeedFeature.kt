package com.norrebex.gradient.photo.model

import android.content.Context
import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** The feed's "config" entry: a feature launched at feed start, with an optional icon. */
@JsonClass(generateAdapter = true)
data class ConfigFeedFeature(
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "title") val title: Map<String, String> = emptyMap(),
    @Json(name = "scope") val scope: List<String> = emptyList(),
    @Json(name = "app_scope") val appScope: List<String> = emptyList(),
    @Json(name = "is_enabled") val enabled: Boolean = true
) : Serializable {

    // Russian text where the locale calls for it, falling back to English, else empty
    fun getTitle(context: Context): String =
        if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
            title["ru"] ?: title["en"] ?: ""
        } else {
            title["en"] ?: ""
        }
}
