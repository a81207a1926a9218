package unnamed

import android.graphics.PointF

/** A group of face landmarks in bitmap pixels. */
interface FaceLandmark {
    /** The same landmarks with every coordinate multiplied by [scale]. */
    fun scaled(scale: Float): FaceLandmark
}

internal fun PointF.scaledBy(scale: Float): PointF = PointF(x * scale, y * scale)
