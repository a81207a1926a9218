/*
 * Moshi-generated JSON model that pairs a person number with a centroid float list.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoProjectFace(
    val person: Int,
    val centroid: List<Float>,
)
