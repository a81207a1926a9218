package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Kinds of this merged listener written from LamaToolPanel's calls (target is the panel):
 * before/after press 19 (Matte), 0 (Face Texture), 3 (Fix Shadow).
 */
class TouchListenerA(@JvmField val kind: Int, @JvmField val target: Any) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            19, 0, 3 -> BrushToolSteps.touch(target as LamaToolPanel, event)
            else -> false
        }
    }
}
