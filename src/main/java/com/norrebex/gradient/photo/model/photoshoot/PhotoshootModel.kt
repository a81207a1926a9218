/*
 * Describes one photoshoot as Moshi decodes it from JSON, nesting its Presentation and step list.
 */
package com.norrebex.gradient.photo.model.photoshoot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PhotoshootModel(
    val id: String,
    val inference: String,
    val presentation: Presentation,
    val photoCount: Int,
    @Json(name = "postprocessing_steps") val postprocessingSteps: List<PostprocessingStep>? = null,
    @Json(name = "support_genders") val supportGenders: List<String> = emptyList()
)
