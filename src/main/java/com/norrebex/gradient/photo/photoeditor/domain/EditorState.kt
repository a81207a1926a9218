/*
 * Holds a session's steps and the index of the active one, where -1 means none, as getEmptyState
 * builds it.
 */
package com.norrebex.gradient.photo.photoeditor.domain

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class EditorState(
    val sessionId: String,
    val steps: List<EditorStep>,
    @get:JvmName("getCurrentStep_2") val currentStep: Int
) {
    // Step at the current position, or null when there is none.
    fun getCurrentStep(): EditorStep? = if (currentStep == -1 || steps.isEmpty()) null else steps[currentStep]

    fun undoCount() = if (currentStep == -1) 0 else currentStep

    /**
     * Counts the steps after the current one: 5 steps at index 2 give 5 - 1 - 2 = 2.
     */
    fun redoCount(): Int {
        if (currentStep == -1) return 0
        return steps.size - 1 - currentStep
    }

    companion object {
        fun getEmptyState(sessionId: String) = EditorState(sessionId, emptyList(), -1)
    }
}
