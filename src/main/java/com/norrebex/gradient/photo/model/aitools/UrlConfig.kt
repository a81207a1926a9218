/*
 * Moshi JSON model pairing an upload string with a proceed string, like ViralUrl.
 */
package com.norrebex.gradient.photo.model.aitools

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class UrlConfig(
    val upload: String, val proceed: String
)
