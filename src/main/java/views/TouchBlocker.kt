package views

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Takes every touch on a list, so the user can neither scroll nor tap it (the trimmer's timeline). */
object TouchBlocker {
    val listener: RecyclerView.OnItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }
}
