package unnamed

import android.graphics.PointF

/**
 * One bloat of the bloat tool (BloatToolSession's strokes): its centre in image pixels, radius and
 * strength. BloatDistortionProgram.updateBloats uploads each as one vec4 (x, y, radius, strength).
 */
class BloatPoint(@JvmField val center: PointF, @JvmField val radius: Float, @JvmField val strength: Float)
