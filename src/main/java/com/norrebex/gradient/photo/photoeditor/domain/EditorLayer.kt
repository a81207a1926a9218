/*
 * Describes one editor layer by id, three optional file paths and a layer type, with a
 * Moshi-generated adapter; equality compares all five properties.
 */
package com.norrebex.gradient.photo.photoeditor.domain

import com.squareup.moshi.JsonClass
import unnamed.LayerType

@JsonClass(generateAdapter = true)
data class EditorLayer(
    val id: String,
    val originalPath: String?,
    val previewPath: String?,
    val thumbnailPath: String?,
    val layerType: LayerType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EditorLayer

        if (id != other.id) return false
        if (originalPath != other.originalPath) return false
        if (previewPath != other.previewPath) return false
        if (thumbnailPath != other.thumbnailPath) return false
        return layerType == other.layerType
    }

    override fun toString(): String {
        // Prints the first six characters of the id, so an id shorter than six characters throws.
        return "[${id.substring(0..5)}, type=${layerType}]"
    }
}
