/*
 * Moshi-generated JSON root of a face scan, holding its version, durationUs, people list and
 * frames list.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoFaceScanFile(
    val version: Int,
    val durationUs: Long,
    val people: List<VideoFaceScanPerson>,
    val frames: List<VideoFaceScanFrame>,
)
