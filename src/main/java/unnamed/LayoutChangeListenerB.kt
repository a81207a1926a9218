package unnamed

import android.view.View

/**
 * Kinds of this merged listener written from LamaEraserTool's calls (target is the tool):
 * the control view's layout pass is done, the slider fades in: 18 to 22 (modes 0 to 4).
 */
class LayoutChangeListenerB(@JvmField val kind: Int, @JvmField val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            18, 19, 20, 21, 22 -> {
                v.removeOnLayoutChangeListener(this)
                EraserToolSteps.fadeInSlider(target as LamaEraserTool)
            }
        }
    }
}
