/*
 * Mutable placement and look of one layer, defaulting to an unmoved, unscaled, opaque, visible
 * layer.
 */
package com.norrebex.gradient.photo.photoeditor.domain

import unnamed.BlendMode2
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class LayerTransformation(
    var x: Float = 0F,
    var y: Float = 0F,
    var scale: Float = 1F,
    var rotate: Float = 0F,
    var isVisible: Boolean = true,
    var blendMode: BlendMode2 = BlendMode2.NORMAL,
    var alpha: Float = 1F
) {
    /**
     * Each null argument keeps the current value, so callers change only what they pass; isVisible
     * is not a parameter and never changes here.
     */
    fun update(
        x: Float? = null,
        y: Float? = null,
        scale: Float? = null,
        rotate: Float? = null,
        blendMode: BlendMode2? = null,
        alpha: Float? = null
    ) {
        this.x = x ?: this.x
        this.y = y ?: this.y
        this.scale = scale ?: this.scale
        this.rotate = rotate ?: this.rotate
        this.blendMode = blendMode ?: this.blendMode
        this.alpha = alpha ?: this.alpha
    }

    /**
     * Copies every field except isVisible from another transformation, since none of its values is
     * null.
     */
    fun update(transformation: LayerTransformation) {
        update(
            transformation.x,
            transformation.y,
            transformation.scale,
            transformation.rotate,
            transformation.blendMode,
            transformation.alpha
        )
    }
}
