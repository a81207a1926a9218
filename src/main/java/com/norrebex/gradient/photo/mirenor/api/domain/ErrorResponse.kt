/*
 * Reads an error message from JSON; a missing key gives "N/A", while an explicit null stays null.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "message") val message: String? = "N/A"
)
