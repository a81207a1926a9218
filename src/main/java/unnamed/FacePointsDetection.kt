package unnamed

import android.graphics.PointF

/** A face found on a bitmap, with its landmark [points] in bitmap pixels. */
open class FacePointsDetection(private val points: List<PointF>) {
    fun points(): List<PointF> = points
}
