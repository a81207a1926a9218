package com.norrebex.gradient.photo.model

import android.content.Context
import java.io.Serializable
import unnamed.CommonUtils
import unnamed.MapFactory
import unnamed.ViewAndTextUtils
import unnamed.kv5
import unnamed.xv5

@xv5(generateAdapter = true)
data class TryVideoFeedFeature(
  @kv5(name = "name") val name: String,
  @kv5(name = "title") val title: Map<String, String>,
  @kv5(name = "description") val description: Map<String, String>? = null,
  @kv5(name = "path") val path: String? = null,
  @kv5(name = "scope") val scope: List<String> = emptyList(),
  @kv5(name = "app_scope") val appScope: List<String> = emptyList(),
  @kv5(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
  @kv5(name = "is_enabled") val enabled: Boolean = true
) : Serializable {

  fun getDescription(context: Context): String? {
    return if (ViewAndTextUtils.isCisCountry(CommonUtils.getConfiguration(context).locale)) {
      // The "en" lookup runs only when the "ru" lookup yields null, so a Russian entry always wins
      // here.
      description?.let { MapFactory.lookup(it, "ru") } ?: description?.let { MapFactory.lookup(it, "en") }
    } else {
      description?.let { MapFactory.lookup(it, "en") }
    }
  }

  fun getTitle(context: Context): String {
    return if (ViewAndTextUtils.isCisCountry(CommonUtils.getConfiguration(context).locale)) {
      // Never returns null: when neither key is present the title is an empty string, so callers
      // need no null check.
      title["ru"] ?: title["en"] ?: ""
    } else {
      title["en"] ?: ""
    }
  }
}
