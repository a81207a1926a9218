/*
 * Moshi JSON model for an entry with an id, a Presentation, a list of UrlConfig pairs and an image
 * count.
 */
package com.norrebex.gradient.photo.model.aitools

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class AIToolsModel(
    val id: String, val presentation: Presentation,
    val urls: List<UrlConfig>,
    @Json(name = "numberOfImages") val numberOfImages: Int

    )
