package com.norrebex.gradient.photo.projects.model

import android.graphics.Rect
import android.graphics.RectF
import com.squareup.moshi.JsonClass
import unnamed.CropAspect
import unnamed.CropGeometry
import unnamed.cropFrameOf

@JsonClass(generateAdapter = true)
data class VideoProjectCrop(
    val type: String?,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val normalizedLeft: Float,
    val normalizedTop: Float,
    val normalizedRight: Float,
    val normalizedBottom: Float,
    // Orientation; defaults to identity.
    val rotation: Int = 0,
    val flipX: Boolean = false,
) {
    /**
     * Each read builds a new Rect, so changing the result leaves the stored crop unchanged.
     */
    val rect: Rect get() = Rect(left, top, right, bottom)
    val rectF: RectF get() = RectF(normalizedLeft, normalizedTop, normalizedRight, normalizedBottom)

    /**
     * Rebuild the runtime crop geometry, with the rotation snapped to a
     * multiple of 90 degrees in [0, 360).
     */
    fun toGeometry(): CropGeometry {
        val frame = rectF ?: CropGeometry.DEFAULT_FRAME
        // Rotation is wrapped into [0, 360) and rounded down to 90s: -90 gives 270, 100 gives 90,
        // 450 gives 90.
        return CropGeometry(
            normalizedFrame = cropFrameOf(frame),
            canvasAspect = CropAspect.fromName(type),
        ).copy(
            rotation = ((rotation % 360) + 360) % 360 / 90 * 90,
            flipX = flipX,
        )
    }

    companion object
}
