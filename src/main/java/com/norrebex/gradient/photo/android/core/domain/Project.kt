/*
 * Saved project for Moshi: header, steps, current step index, optional type and demo flag.
 */
package com.norrebex.gradient.photo.android.core.domain

import com.squareup.moshi.JsonClass
import unnamed.ProjectType

@JsonClass(generateAdapter = true)
data class Project(
        val headerInfo: HeaderInfo,
        val steps: List<Step<*>> = emptyList(),
        val currentStepIndex: Int = 0,
        val type: ProjectType?,
        val isDemo: Boolean = false
) {
    /**
     * A null type falls back to LAYERS, so callers always get a ProjectType.
     */
    val projectType: ProjectType
        get() = type ?: ProjectType.LAYERS
}
