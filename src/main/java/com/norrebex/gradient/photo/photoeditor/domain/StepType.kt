/*
 * Models each kind of edit step as a subclass of a sealed class, and each subclass sets a fixed
 * StepKind tag that Moshi reads and writes under the JSON name "type". Six of the seven subclasses
 * carry the id of the layer they act on.
 */
package com.norrebex.gradient.photo.photoeditor.domain

import com.squareup.moshi.Json

sealed class StepType (@Json(name = "type") val type: StepKind){

    class AddStep (val layerId: String) : StepType(StepKind.ADD)

    class CloneStep (val layerId: String, val newLayerId: String) : StepType(StepKind.CLONE)

    class CropStep : StepType(StepKind.CROP)

    class DeleteStep (val layerId: String) : StepType(StepKind.DELETE)

    class MergeStep(val layerId: String, val mergedLayers: List<String>) : StepType(StepKind.MERGE)

    class UpdateStep (val layerId: String) : StepType(StepKind.UPDATE)

    class ToolStep (val layerId: String, val toolName: String) : StepType(StepKind.TOOL)

    enum class StepKind {
        ADD,
        DELETE,
        UPDATE,
        MERGE,
        CLONE,
        TOOL,
        CROP;

        companion object {
            /**
             * Returns null instead of throwing when no constant matches. The match is exact and
             * case-sensitive, so "add" gives null.
             */
            fun fromString(value: String) = try { StepKind.valueOf(value) } catch (e: Throwable) { null }
        }
    }
}
