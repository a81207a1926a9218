/*
 * A Moshi-parsed body carrying one required boolean from its value field.
 */
package com.norrebex.persona.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class IntegrityResponse(
    @Json(name = "value") val value: Boolean
)
