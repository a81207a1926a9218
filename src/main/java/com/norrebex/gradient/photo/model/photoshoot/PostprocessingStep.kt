/*
 * Pairs a step id with an integer value for PhotoshootModel's step list.
 */
package com.norrebex.gradient.photo.model.photoshoot

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PostprocessingStep(
    val id: String,
    val value: Int
)
