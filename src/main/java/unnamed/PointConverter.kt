package unnamed

import android.graphics.PointF
import android.renderscript.Float2

/** Hands a point to RenderScript, which takes its coordinates as a Float2. */
object PointConverter {
    @JvmStatic
    fun toFloat2(point: PointF): Float2 = Float2(point.x, point.y)
}
