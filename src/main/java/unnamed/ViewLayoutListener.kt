package unnamed

import android.view.View

/**
 * Runs a callback after each layout of the view it is added to. The eraser panel (FaceToolPanel
 * type 4) adds one to the photo (kind 0) and one to the marking layer (kind 1), both running the
 * same callback.
 */
class ViewLayoutListener(val callback: () -> Any?, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        callback()
    }
}
