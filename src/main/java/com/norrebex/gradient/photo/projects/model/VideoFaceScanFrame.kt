/*
 * Moshi-generated JSON model that pairs a timeUs value with the faces listed at that time.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoFaceScanFrame(
    val timeUs: Long,
    val faces: List<VideoFaceScanFace>,
)
