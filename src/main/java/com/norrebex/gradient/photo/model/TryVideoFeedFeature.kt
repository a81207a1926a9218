/*
 * Moshi-decoded feed entry whose title and description are maps keyed by language code. getTitle
 * and getDescription pick the "ru" or "en" entry depending on whether Cis_extKt.isCISLocale
 * accepts the country of the context's current locale.
 */
package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import java.io.Serializable
import unnamed.MapFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class TryVideoFeedFeature(
  @Json(name = "name") val name: String,
  @Json(name = "title") val title: Map<String, String>,
  @Json(name = "description") val description: Map<String, String>? = null,
  @Json(name = "path") val path: String? = null,
  @Json(name = "scope") val scope: List<String> = emptyList(),
  @Json(name = "app_scope") val appScope: List<String> = emptyList(),
  @Json(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
  @Json(name = "is_enabled") val enabled: Boolean = true
) : Serializable {

  fun getDescription(context: Context): String? {
    return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
      // The "ru" lookup comes first, and a null result falls back to "en". A null description map
      // gives null on either branch.
      description?.let { MapFactory.lookup(it, "ru") } ?: description?.let { MapFactory.lookup(it, "en") }
    } else {
      description?.let { MapFactory.lookup(it, "en") }
    }
  }

  fun getTitle(context: Context): String {
    return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
      // The empty-string fallback keeps the title non-null; for example, a map holding only "de"
      // returns "".
      title["ru"] ?: title["en"] ?: ""
    } else {
      title["en"] ?: ""
    }
  }
}
