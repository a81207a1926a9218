package unnamed

import android.renderscript.Float2

/**
 * One face's contour-shadow region from ShapeRenderer.renderLayeredShapes: nose ellipse and
 * centre, four anchors, feather, angle and the second (body) ellipse, which PhotoEffectLambda
 * writes into the script. The trailing values are taken but nothing reads them.
 */
class FaceShadowEffect(
    val radiusX: Float,
    val radiusY: Float,
    val center: Float2,
    val firstAnchor: Float2,
    val secondAnchor: Float2,
    val thirdAnchor: Float2,
    val fourthAnchor: Float2,
    val featherX: Float,
    val featherY: Float,
    val angle: Float,
    val secondCenter: Float2,
    val secondRadiusX: Float,
    val secondRadiusY: Float,
    extraCenter: Float2,
    extraCenter2: Float2,
    extraAngle: Float,
    extraCenter3: Float2,
    extraScale: Float,
    extraCenter4: Float2,
    extraRight: Float2,
    extraLeft: Float2,
    scaleX: Float,
    scaleY: Float,
    scaleX2: Float,
    scaleY2: Float,
    extraCenter5: Float2,
    extraRadius: Float
)
