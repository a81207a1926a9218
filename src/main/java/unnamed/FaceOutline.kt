package unnamed

import android.renderscript.Float2

/**
 * One face's two eye-shadow ellipses from ShapeRenderer.renderOverlayLayers: outer radii, inner
 * radii and centre of each side, then each side's angle. PhotoEffectLambda writes them into the
 * script's variables 39-46 and its start/end points.
 */
class FaceOutline(
    val firstRadiusX: Float,
    val firstRadiusY: Float,
    val secondRadiusX: Float,
    val secondRadiusY: Float,
    val firstInnerX: Float,
    val firstInnerY: Float,
    val secondInnerX: Float,
    val secondInnerY: Float,
    val firstCenter: Float2,
    val secondCenter: Float2,
    val firstAngle: Float,
    val secondAngle: Float
)
