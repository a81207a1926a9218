/*
 * Makes smooth scrolls stop with the target item aligned to the list's start edge.
 * smoothScrollToPosition builds a SnappingScroller, sets its target and starts it; the scroller
 * asks the enclosing manager which way to move.
 */
package com.norrebex.persona.ui.gallery.view.adapters

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    inner class SnappingScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // The enclosing manager computes the direction, which accounts for orientation and
            // reverseLayout.
            return this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun getHorizontalSnapPreference(): Int {
            // Snapping to the start places the target's leading edge at the list's start instead
            // of scrolling only until it becomes visible.
            return SNAP_TO_START
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller = SnappingScroller(recyclerView.context)
        // The target has to be set before the scroll starts, because the scroller reads it when it
        // begins.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

}
