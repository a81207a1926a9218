package unnamed

import android.graphics.Bitmap

/**
 * What ShapeEffectRenderer's nose kind hands back: the nose highlight region computed from the
 * refined shapes, those shapes, and the blurred mask. Written from its one caller.
 */
class EyeEffectResult(val outline: NoseHighlightEffect, val shapes: List<*>, val mask: Bitmap)
