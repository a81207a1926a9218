package unnamed

import android.graphics.PointF

/** The chin landmark: its lowest point. */
class ChinFeature(val bottom: PointF) : FaceLandmark {
    override fun scaled(scale: Float) = ChinFeature(bottom.scaledBy(scale))
}
