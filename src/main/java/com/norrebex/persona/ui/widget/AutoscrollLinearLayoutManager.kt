/*
 * Runs smooth scrolls to an adapter position at a fixed pace set by screen density. Each time such
 * a scroll stops, it posts scrollRunnable to the manager's handler, so that work runs only after
 * the scroll has ended.
 */
package com.norrebex.persona.ui.widget

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoscrollLinearLayoutManager @JvmOverloads constructor(
        context: Context,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    @JvmField val handler = Handler()
    @JvmField val scrollRunnable = Runnable {
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun onStop() {
                super.onStop()
                handler.post(scrollRunnable)
            }

            // Milliseconds per pixel - higher == slower
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The speed is 4000 divided by the density in dpi. At 160 dpi each pixel takes 25
                // ms and at 480 dpi about 8.3 ms, so the speed over physical distance stays
                // roughly the same on every screen.
                return 4000f / displayMetrics.densityDpi
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF?
            = this@AutoscrollLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
