/*
 * Holds the challenge string read from a JSON body by a Moshi-generated adapter.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AttestChallengeResponse(
    @Json(name = "challenge") val challenge: String,
)
