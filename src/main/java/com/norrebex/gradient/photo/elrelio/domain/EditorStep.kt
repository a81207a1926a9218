package com.norrebex.gradient.photo.elrelio.domain

import com.squareup.moshi.JsonClass

/**
 * One step of a photo edit as stored in the project file: the tool that made it and the files it
 * wrote (paths relative to the project folder). aspectRatio may be left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class EditorStep(
    val stepId: String,
    val toolName: String,
    val toolGroup: String?,
    val originalPath: String?,
    val previewPath: String?,
    val originalPreviewPath: String?,
    val aspectRatio: Float = 1.0f
)
