package com.norrebex.gradient.photo.projects.model

import android.graphics.Rect
import android.graphics.RectF
import com.squareup.moshi.JsonClass
import unnamed.AspectRatioOption
import unnamed.VideoGeometry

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
    fun toGeometry(): VideoGeometry {
        val frame = rectF ?: VideoGeometry.DEFAULT_CROP
        // Rotation is wrapped into [0, 360) and rounded down to 90s: -90 gives 270, 100 gives 90,
        // 450 gives 90.
        // type is the ratio's name as VideoGeometry.toMap writes it (crop_type); "" or unknown gives none.
        return VideoGeometry(
            ((rotation % 360) + 360) % 360 / 90 * 90,
            flipX,
            RectF(frame),
            AspectRatioOption.entries.firstOrNull { it.name == type },
        )
    }

    companion object
}
