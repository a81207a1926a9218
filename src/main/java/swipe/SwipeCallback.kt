package swipe

import com.norrebex.persona.ui.widget.StatusView

/**
 * What a swipe that throws the status view aside does: the view's own dismiss at once (no delay),
 * which fades it out, stops its clicks and tells its DismissListener.
 */
class SwipeCallback(private val statusView: StatusView) {

    fun onDismiss() {
        statusView.animateDismiss(0L)
    }
}
