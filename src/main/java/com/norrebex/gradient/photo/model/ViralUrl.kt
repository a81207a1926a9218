/*
 * Moshi JSON model pairing an upload string with a proceed string, usable through
 * java.io.Serializable.
 */
package com.norrebex.gradient.photo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ViralUrl(
        @Json(name = "upload") val upload: String,
        @Json(name = "proceed") val proceed: String
) : Serializable
