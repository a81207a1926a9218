package com.norrebex.gradient.photo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/** The feed's live (camera) entry, opened at path. */
@JsonClass(generateAdapter = true)
data class LiveFeedFeature(
    @Json(name = "name") val name: String,
    @Json(name = "title") val title: Map<String, String>,
    @Json(name = "path") val path: String? = null,
    @Json(name = "scope") val scope: List<String> = emptyList(),
    @Json(name = "app_scope") val appScope: List<String> = emptyList(),
    @Json(name = "delimiter") val delimiter: FeedDelimiter = FeedDelimiter.NONE,
    @Json(name = "is_enabled") val enabled: Boolean = true
) : Serializable
