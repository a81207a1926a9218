package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An avatar processing error body as AvatarProcessingErrorJsonAdapter reads it (written from that
 * adapter): error_code may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class AvatarProcessingError(
    @Json(name = "error_code") val errorCode: String?
)
