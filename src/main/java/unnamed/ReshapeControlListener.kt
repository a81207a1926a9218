package unnamed

import android.graphics.Bitmap
import android.graphics.PointF

/**
 * Written from its caller (ElreLioToolView's reshape mode, built there as EditorBounds, the name the
 * shared image bounds keep). Kind 2, the center control's position: the bloat center of
 * ReshapeTool, handed as fractions of the image rect (0.5, 0.5 is the bitmap midpoint the tool starts
 * at), turned into the bitmap's pixels. Kind 1, the reshape control's finger position in the bitmap's pixels:
 * ReshapeTool's drag. Kind 0 (the center control's scale) does nothing: ReshapeTool holds no member to take it.
 */
class ReshapeControlListener(private val owner: ElreLioToolView, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (owner.listener as ReshapeTool).onTouchMoved(value as PointF)
            2 -> {
                val point = value as PointF
                val bitmap = owner.cachedBitmap as Bitmap
                (owner.listener as ReshapeTool).center = PointF(point.x * bitmap.width, point.y * bitmap.height)
            }
        }
    }
}
