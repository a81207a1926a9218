/*
 * Maps JSON keys url, fallback_url and label to image fields; url must be a non-null string, the
 * others may be null.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class FeatureResponse(
  @Json(name = "url") val imageUrl: String,
  @Json(name = "fallback_url") val imageFallbackUrl: String?,
  @Json(name = "label") val label: String?,
)
