package unnamed

import android.graphics.PointF

/** One tone curve of the curves tool: its name, shown title and control points. */
class CurveParam(@JvmField val name: String, @JvmField val title: String, @JvmField val points: Array<PointF>) :
    ValueHolder3(points) {
    override fun getDescription(): String = name
}
