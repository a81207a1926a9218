/*
 * Moshi-decoded feed entry that holds a list of ViralItem plus localized title and description
 * maps. getTitle and getDescription choose the "ru" or "en" value depending on
 * Cis_extKt.isCISLocale for the context's locale country. JSON fields that are omitted take the
 * constructor defaults: empty lists, FeedDelimiter.NONE, enabled, and showIcon false.
 */
package com.norrebex.gradient.photo.model

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt
import android.content.Context
import java.io.Serializable
import unnamed.MapFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class ViralFeedFeature(
  @Json(name = "name") val name: String,
  @Json(name = "title") val title: Map<String, String>,
  @Json(name = "description") val description: Map<String, String>? = null,
  @Json(name = "scope") val scope: List<String> = emptyList(),
  @Json(name = "app_scope") val appScope: List<String> = emptyList(),
  @Json(name = "items") val items: List<ViralItem> = emptyList(),
  @Json(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
  @Json(name = "is_enabled") val enabled: Boolean = true,
  @Json(name = "show_icon") val showIcon: Boolean = false
) : Serializable {

  fun getDescription(context: Context): String? {
    return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
      // Under a CIS locale a missing "ru" entry falls back to "en". Outside one only "en" is read,
      // so a map holding only "ru" yields null.
      description?.let { MapFactory.lookup(it, "ru") } ?: description?.let { MapFactory.lookup(it, "en") }
    } else {
      description?.let { MapFactory.lookup(it, "en") }
    }
  }

  fun getTitle(context: Context): String {
    return if (Cis_extKt.isCISLocale(context.resources.configuration.locale.country)) {
      // Never null: when neither key matches the result is "".
      title["ru"] ?: title["en"] ?: ""
    } else {
      title["en"] ?: ""
    }
  }
}
