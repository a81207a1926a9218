package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * before/after press 19 (Matte), 0 (Face Texture), 3 (Fix Shadow).
 * From LamaEraserTool's (target is the tool): before/after press 6, 7, 8, 10, 11 (modes 0 to 4).
 */
class TouchListenerA(@JvmField val kind: Int, @JvmField val target: Any) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            19, 0, 3 -> BrushToolSteps.touch(target as LamaToolPanel, event)
            6, 7, 8, 10, 11 -> EraserToolSteps.touch(target as LamaEraserTool, event)
            else -> false
        }
    }
}
