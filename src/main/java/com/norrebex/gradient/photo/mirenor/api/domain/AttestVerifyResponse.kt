/*
 * Reads status, key_id and expires_in from JSON; each falls back to null when its key is absent.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AttestVerifyResponse(
  @Json(name = "status") val status: String? = null,
  @Json(name = "key_id") val keyId: String? = null,
  @Json(name = "expires_in") val expiresIn: Long? = null,
)
