package unnamed

import android.view.View

/** The pose editor's screen, as StageContinuation 27 uses it (written from that caller). */
interface PoseScreen {
    fun showError(message: String)
    fun hideProgress()
    fun setTouchHandler(handler: View.OnTouchListener?)
}
