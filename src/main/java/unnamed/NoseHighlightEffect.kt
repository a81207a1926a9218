package unnamed

import android.renderscript.Float2

/**
 * One face's nose region from ShapeRenderer.renderNoseHighlight: highlight ellipse, feather,
 * highlight and tip centres, and the inner/outer sizes along the nose. The angle and trailing
 * anchors are taken but nothing reads them.
 */
class NoseHighlightEffect(
    val radiusX: Float,
    val radiusY: Float,
    val featherX: Float,
    val featherY: Float,
    val center: Float2,
    val secondCenter: Float2,
    angle: Float,
    val innerWidth: Float,
    val innerHeight: Float,
    val outerWidth: Float,
    val outerHeight: Float,
    tipAnchor: Float2,
    bridgeAnchor: Float2,
    tipAngle: Float,
    tipCenter: Float2
)
