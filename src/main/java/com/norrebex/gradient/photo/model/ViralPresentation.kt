/*
 * Moshi-generated JSON model holding image strings plus a title and instructions keyed by language
 * code; both methods pick "ru" when Cis_extKt.isCISLocale accepts the configuration locale's
 * country, else "en".
 */
package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ViralPresentation(
        @Json(name = "feed_image") val feedImage: String,
        @Json(name = "header_image") val headerImage: String,
        @Json(name = "title") val title: Map<String, String>,
        @Json(name = "instructions") val instructions: List<Map<String, String>> = emptyList()
) : Serializable {

    fun getTitle(context: Context): String {
        val isCis = Cis_extKt.isCISLocale(context.resources.configuration.locale.country)

        return if (isCis) {
            // A missing "ru" falls back to "en", then to an empty string; a non-CIS locale never
            // reads "ru".
            title["ru"] ?: return title["en"] ?: ""
        } else {
            title["en"] ?: return ""
        }
    }

    fun getInstructions(context: Context): List<String> {
        val isCis = Cis_extKt.isCISLocale(context.resources.configuration.locale.country)

        val languageKey = if (isCis) {
            "ru"
        } else {
            "en"
        }

        // Steps lacking both keys are dropped, so the result can be shorter than instructions.
        return instructions.mapNotNull { it[languageKey] ?: it["en"] }
    }
}
