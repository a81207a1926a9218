package unnamed

import android.graphics.PointF
import android.renderscript.Float2

/**
 * One face's tone region from ShapeRenderer.renderBlurredShapes: the ellipse radii and the two
 * centres the script warps between. The trailing angles and anchor copies are taken but nothing
 * reads them.
 */
class ToneFaceRegion(
    val radiusX: Float,
    val radiusY: Float,
    val startPoint: Float2,
    val endPoint: Float2,
    startAngle: Float,
    endAngle: Float,
    firstAnchor: PointF,
    secondAnchor: PointF,
    thirdAnchor: PointF,
    fourthAnchor: PointF
)
