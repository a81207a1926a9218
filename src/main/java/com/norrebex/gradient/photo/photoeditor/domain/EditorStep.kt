package com.norrebex.gradient.photo.photoeditor.domain

import com.squareup.moshi.JsonClass
/**
 * Represents single state of editor.
 * @property stepId               unique id of the step
 * @property layers               list of layers
 * @property transformations      [key] is the id of [EditorLayer], [value] is its [LayerTransformation]
 *
 */
@JsonClass(generateAdapter = true)
data class EditorStep(
    val stepId: String,
    val layers: List<EditorLayer>,
    val transformations: Map<String, LayerTransformation> = emptyMap(),
    val meta: Map<String, Map<String, Map<String, String>>> = emptyMap(),
    val aspectRatio: Float,
    val canvasWidth: Int,
    val canvasHeight: Int,
    val stepType: StepType
) {
    /**
     * Needs a stepId of six or more characters or substring throws. Only the stepType class name
     * is printed.
     */
    override fun toString(): String {
        return "step[id=${stepId.substring(0..5)}, layers=$layers, type=${stepType::class.java.simpleName}]"
    }
}
