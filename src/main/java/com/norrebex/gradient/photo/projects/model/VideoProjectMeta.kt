/*
 * Stores a video source and durationMs, which defaults to 0, plus optional trim, crop and faces
 * settings.
 */
package com.norrebex.gradient.photo.projects.model

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class VideoProjectMeta(
    val source: String,
    val durationMs: Long = 0L,
    val trim: VideoProjectTrim? = null,
    val crop: VideoProjectCrop? = null,
    val faces: VideoProjectFaces? = null
)
