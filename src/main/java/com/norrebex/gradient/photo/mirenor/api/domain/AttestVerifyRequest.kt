/*
 * Carries a public key and integrity token, serialized under the JSON keys public_key and
 * integrity_token.
 */
package com.norrebex.gradient.photo.mirenor.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AttestVerifyRequest(
    @Json(name = "public_key") val publicKey: String,
    @Json(name = "integrity_token") val integrityToken: String,
)
