package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * before/after press 1 (mode 5).
 */
class TouchListenerB(@JvmField val kind: Int, @JvmField val target: Any) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            1 -> EraserToolSteps.touch(target as LamaEraserTool, event)
            else -> false
        }
    }
}
