package unnamed

import android.view.View

/** Smoothness's brush (0) and eraser (1) buttons on LamaToolPanel, written from the panel's calls. */
class ClickListenerA(@JvmField val panel: LamaToolPanel, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = BrushToolSteps.selectMode(panel, kind)
}
