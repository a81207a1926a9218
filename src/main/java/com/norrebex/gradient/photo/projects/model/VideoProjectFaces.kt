/*
 * Moshi-generated JSON wrapper for the chosen faces, whose list defaults to empty when the field
 * is absent.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoProjectFaces(
    val chosen: List<VideoProjectFace> = emptyList(),
)
