package com.norrebex.gradient.photo.video.model.state

import com.squareup.moshi.JsonClass

/**
 * One step of a video edit: the tool that made it and the filter it set. filterParams and
 * resetFilter may be left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class VideoEditorStep(
    val stepId: String,
    val toolName: String,
    val toolGroup: String?,
    val filterName: String?,
    val filterParams: Map<String, Any> = emptyMap(),
    val resetFilter: Boolean = false
)
