/*
 * Moshi JSON model for feed and header image strings plus an English-only title and instruction
 * list, unlike ViralPresentation's language maps.
 */
package com.norrebex.gradient.photo.model.aitools

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class Presentation(
    @Json(name = "feed_image") val feedImage: String,
    @Json(name = "header_image") val headerImage: String,
    val title: LanguageString,
    val instructions: List<LanguageString>
)
