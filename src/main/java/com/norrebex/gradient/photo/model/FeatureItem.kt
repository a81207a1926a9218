/*
 * A feed entry that Moshi parses from JSON, with no locale getter of its own. Every field except
 * "name" falls back to its default when its key is absent; for example, "banner" stays null and
 * "title" stays an empty map.
 */
package com.norrebex.gradient.photo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class FeatureItem(
    @Json(name = "name")
    val name: String,
    @Json(name = "banner")
    val banner: String? = null,
    @Json(name = "title")
    val title: Map<String, String> = mapOf(),
    @Json(name = "scope")
    val scope: List<String> = emptyList(),
    @Json(name = "app_scope")
    val appScope: List<String> = emptyList(),
    @Json(name = "is_enabled")
    val enabled: Boolean = true,
    @Json(name = "delimiter")
    val delimiter: FeedDelimiter = FeedDelimiter.NONE,
)
