package unnamed

import android.graphics.PointF

/** The face contour: its [points] around the face and their [center]. */
class ContourFeature(val center: PointF, val points: List<PointF>) : FaceLandmark {
    override fun scaled(scale: Float) = ContourFeature(center.scaledBy(scale), points.map { it.scaledBy(scale) })
}
