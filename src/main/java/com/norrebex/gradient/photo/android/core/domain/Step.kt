package com.norrebex.gradient.photo.android.core.domain

import com.squareup.moshi.JsonClass
import unnamed.EditorMode

/**
 * One editing step of a project as StepJsonAdapter (the built Java copy) reads it, written from
 * that adapter: every field is required; meta is read with the adapter of the resolved T.
 */
@JsonClass(generateAdapter = true)
data class Step<T>(
    val id: String,
    val type: EditorMode,
    val originalImagePath: String,
    val processedImagePath: String,
    val meta: T
)
