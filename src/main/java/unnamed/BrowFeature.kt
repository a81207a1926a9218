package unnamed

import android.graphics.PointF

/** The brows: their outer [left] and [right] ends and their [top]. */
class BrowFeature(val left: PointF, val right: PointF, val top: PointF) : FaceLandmark {
    override fun scaled(scale: Float) = BrowFeature(left.scaledBy(scale), right.scaledBy(scale), top.scaledBy(scale))
}
