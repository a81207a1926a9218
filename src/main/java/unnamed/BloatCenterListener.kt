package unnamed

import android.graphics.PointF

/**
 * The bloat tool's center control listeners (CanvasView.setupCenterControl), written from those
 * callers. CanvasView built it as ScaleListener(this, kind); that name goes to the
 * reshape control's listener ElreLioToolView builds in another shape. Kind 0 is the
 * position-done listener: the control hands the new center as fractions of its rect (as
 * MultiViewGestureListener's recenter hands (0.5, 0.5)), and it goes to the session inside one
 * beginChange/endChange pair, as setupCenterControl sets the first center. Kind 1 is the scale
 * listener: the session size is taken from the control's scale again, in its own pair.
 */
class BloatCenterListener(private val owner: CanvasView, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val session = owner.host as BloatToolSession
        when (kind) {
            0 -> {
                val point = value as PointF
                session.beginChange()
                session.center = PointF(point.x, point.y)
                session.endChange()
            }
            else -> {
                session.beginChange()
                session.size = owner.bloatBinding.centerControl.scale
                session.endChange()
            }
        }
    }
}
