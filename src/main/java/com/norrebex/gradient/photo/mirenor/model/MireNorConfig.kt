package com.norrebex.gradient.photo.mirenor.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A remote feature's config as MireNorConfigJsonAdapter reads it (written from that adapter: its
 * keys, property names and nullability); only crop may be null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MireNorConfig(
    @Json(name = "remote_feature_id") val id: String,
    @Json(name = "remote_feature_url") val url: String,
    @Json(name = "remote_feature_image") val image: Map<String, String>,
    @Json(name = "remote_feature_description") val description: Map<String, String>,
    @Json(name = "remote_feature_title") val title: Map<String, String>,
    @Json(name = "remote_feature_enabled") val enabled: Int,
    @Json(name = "remote_feature_use_device_crop") val crop: String?,
    @Json(name = "remote_feature_is_test") val test: Int,
    @Json(name = "remote_feature_position") val position: Int
)
