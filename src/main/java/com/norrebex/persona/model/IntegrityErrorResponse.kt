/*
 * A Moshi-parsed body whose required error field holds the message.
 */
package com.norrebex.persona.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class IntegrityErrorResponse(
    @Json(name = "error") val error: String
)
