package swipe

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Horizontal swipe-to-dismiss on one view: the view follows the finger sideways; let go past half
 * its width (the default drag-dismiss distance of Material's SwipeDismissBehavior, which needs a
 * CoordinatorLayout parent that StatusView does not have) it is dismissed through callback, else it
 * slides back. StatusView installs it.
 */
class SwipeDismissTouchListener(val view: View) : View.OnTouchListener {

    var callback: SwipeCallback? = null

    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downX = 0F
    private var swiping = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                swiping = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                if (!swiping && abs(dx) > touchSlop) swiping = true
                if (swiping) view.translationX = dx
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.rawX - downX
                if (swiping && event.actionMasked == MotionEvent.ACTION_UP && abs(dx) > view.width / 2F) {
                    callback?.onDismiss()
                } else {
                    view.animate().translationX(0F).start()
                }
                swiping = false
            }
        }
        return true
    }
}
