package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Kinds of this merged listener written from LamaEraserView's calls (target is the view):
 * before/after press 18: pressing hides the drawn mask, release shows it again (as the same
 * button does in LamaEraserTool).
 */
class TouchInterceptor(@JvmField val kind: Int, @JvmField val target: Any) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind != 18) return false
        val drawing: View = (target as LamaEraserView).getBinding().drawingView
        when (event.action) {
            MotionEvent.ACTION_DOWN -> drawing.visibility = View.INVISIBLE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> drawing.visibility = View.VISIBLE
        }
        return true
    }
}
