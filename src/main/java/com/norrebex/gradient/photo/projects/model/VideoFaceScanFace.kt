/*
 * Moshi-generated JSON model of one face entry: track, person and box values.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoFaceScanFace(
    val track: Int,
    val person: Int,
    val box: List<Float>,
)
