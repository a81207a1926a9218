package unnamed

import android.renderscript.Float2

/**
 * One face's lips ellipse (ShapeRenderer.renderCompositeShape, ContourMaskProcessor): outer,
 * inner and feather radii, rotation and centre, written into the script by PhotoEffectLambda.
 */
class DetectorConfig(
    val radiusX: Float,
    val radiusY: Float,
    val innerWidth: Float,
    val innerHeight: Float,
    val featherX: Float,
    val featherY: Float,
    rotationAngle: Float,
    val center: Float2
) {
    val angle: Float = rotationAngle
}
