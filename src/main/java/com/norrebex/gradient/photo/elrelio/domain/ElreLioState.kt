package com.norrebex.gradient.photo.elrelio.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A photo project's edit history as stored in its project.json: the steps in order and the index
 * of the one shown (-1 before the first step).
 */
@JsonClass(generateAdapter = true)
data class ElreLioState(
    val sessionId: String,
    val steps: List<EditorStep>,
    @Json(name = "currentStep") val currentStepIndex: Int
) {
    /** The step shown, or null while the index is outside the steps. */
    val currentStep: EditorStep?
        get() = steps.getOrNull(currentStepIndex)

    /** Index -1 means no steps. With 3 steps and index 1, this gives one undo and one redo. */
    fun undoCount() = if (currentStepIndex == -1) 0 else currentStepIndex

    fun redoCount() = if (currentStepIndex == -1) 0 else steps.size - 1 - currentStepIndex
}
