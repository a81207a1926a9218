/*
 * Legacy reply with a required image URL under "url" and an optional style id.
 */
package com.norrebex.gradient.photo.mirenor.domain

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LegacyFeatureResponse(
  @Json(name = "url") val imageUrl: String,
  @Json(name = "style_id") val styleId: String?
)
