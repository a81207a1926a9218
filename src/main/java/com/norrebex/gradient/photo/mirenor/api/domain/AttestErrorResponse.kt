/*
 * Reads optional action and reason from a JSON error body; absent keys become null.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AttestErrorResponse(
  @Json(name = "action") val action: String? = null,
  @Json(name = "reason") val reason: String? = null,
)
