package unnamed

import android.graphics.Bitmap

/**
 * What ShapeEffectRenderer kind 0 hands back: the brow/eye outline computed from the refined shapes,
 * those shapes, and the blurred mask. Written from its one caller.
 */
class FaceEffectResult(val outline: FaceOutline, val shapes: List<*>, val mask: Bitmap)
