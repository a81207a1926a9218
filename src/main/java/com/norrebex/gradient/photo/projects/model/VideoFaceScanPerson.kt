/*
 * Moshi-generated JSON model of one person entry: id, screenTimeMs, firstMs and a centroid list.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoFaceScanPerson(
    val id: Int,
    val screenTimeMs: Long,
    val firstMs: Long,
    val centroid: List<Float>,
)
