/*
 * Face landmark holding a single point; scaled returns a new instance with that point scaled.
 */
package unnamed

import android.graphics.PointF

/** The face center. */
class CenterFeature(val center: PointF) : FaceLandmark {
    override fun scaled(scale: Float) = CenterFeature(center.scaledBy(scale))
}
