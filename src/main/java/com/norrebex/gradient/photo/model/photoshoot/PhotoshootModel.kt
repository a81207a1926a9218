package com.norrebex.gradient.photo.model.photoshoot

import unnamed.kv5
import unnamed.xv5

/**
 * A null postprocessingSteps means none were given, while supportGenders defaults to an empty list
 * instead.
 */
@xv5(generateAdapter = true)
data class PhotoshootModel(
    val id: String,
    val inference: String,
    val presentation: Presentation,
    val photoCount: Int,
    @kv5(name = "postprocessing_steps") val postprocessingSteps: List<PostprocessingStep>? = null,
    @kv5(name = "support_genders") val supportGenders: List<String> = emptyList()
)
