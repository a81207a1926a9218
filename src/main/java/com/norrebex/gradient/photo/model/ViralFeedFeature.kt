package com.norrebex.gradient.photo.model

import android.content.Context
import java.io.Serializable
import unnamed.CommonUtils
import unnamed.MapFactory
import unnamed.ViewAndTextUtils
import unnamed.kv5
import unnamed.xv5

@xv5(generateAdapter = true)
data class ViralFeedFeature(
  @kv5(name = "name") val name: String,
  @kv5(name = "title") val title: Map<String, String>,
  @kv5(name = "description") val description: Map<String, String>? = null,
  @kv5(name = "scope") val scope: List<String> = emptyList(),
  @kv5(name = "app_scope") val appScope: List<String> = emptyList(),
  @kv5(name = "items") val items: List<ViralItem> = emptyList(),
  @kv5(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
  @kv5(name = "is_enabled") val enabled: Boolean = true,
  @kv5(name = "show_icon") val showIcon: Boolean = false
) : Serializable {

  fun getDescription(context: Context): String? {
    return if (ViewAndTextUtils.isCisCountry(CommonUtils.getConfiguration(context).locale)) {
      // Nullable, unlike getTitle: "en" is consulted only if "ru" gives null, and a missing
      // description map gives null.
      description?.let { MapFactory.lookup(it, "ru") } ?: description?.let { MapFactory.lookup(it, "en") }
    } else {
      description?.let { MapFactory.lookup(it, "en") }
    }
  }

  /**
   * Outside these locales "ru" is ignored even if present; a missing "en" falls back to an empty
   * string, never null.
   */
  fun getTitle(context: Context): String {
    return if (ViewAndTextUtils.isCisCountry(CommonUtils.getConfiguration(context).locale)) {
      title["ru"] ?: title["en"] ?: ""
    } else {
      title["en"] ?: ""
    }
  }
}
