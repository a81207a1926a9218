/*
 * References media by uuid with a bbox kept as a raw string; both keys required.
 */
package com.norrebex.gradient.photo.beautification.core.features

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class MediaSource(
    @Json(name = "media_uuid") val uuid: String,
    @Json(name = "bbox") val bbox: String
) : Serializable
