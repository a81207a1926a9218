/*
 * Pairs a media URL with its styles seed string; both keys are required, with no defaults.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class MediaResult(
    @Json(name = "media_url") val mediaUrl: String,
    @Json(name = "styles_seed") val stylesSeed: String
) : Serializable
