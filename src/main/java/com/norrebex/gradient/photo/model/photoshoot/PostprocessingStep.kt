package com.norrebex.gradient.photo.model.photoshoot

import unnamed.xv5

/**
 * Each step pairs an id with an integer value, and neither may be null.
 */
@xv5(generateAdapter = true)
data class PostprocessingStep(
    val id: String,
    val value: Int
)
