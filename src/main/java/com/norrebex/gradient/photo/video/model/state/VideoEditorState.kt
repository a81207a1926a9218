package com.norrebex.gradient.photo.video.model.state

import com.squareup.moshi.JsonClass

/**
 * A video project's edit history as stored in its project file: the steps in order and the index
 * of the one shown (-1 before the first step).
 */
@JsonClass(generateAdapter = true)
data class VideoEditorState(
    val sessionId: String,
    val steps: List<VideoEditorStep>,
    val currentStep: Int
) {
    // As the photo editor's EditorState counts them: steps before the current one can be undone,
    // steps after it redone; -1 (no step) gives none of either.
    fun undoCount() = if (currentStep == -1) 0 else currentStep

    fun redoCount() = if (currentStep == -1) 0 else steps.size - 1 - currentStep

    // The steps in effect: those up to the one shown (the steps after it are undone, only redoable).
    fun actualSteps() = if (currentStep == -1) emptyList() else steps.take(currentStep + 1)
}
