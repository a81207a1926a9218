/*
 * Flags a centering smooth scroll as under way from its request until the list's scroll state next
 * returns to idle.
 */
package com.norrebex.gradient.photo.elrelio.feature.beauty

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** A horizontal CenterLayoutManager that tells whether a centering scroll is under way. */
class CenteredLinearLayoutManager(context: Context) : CenterLayoutManager(context) {

    var isScrolling = false

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        isScrolling = true
        super.smoothScrollToPosition(recyclerView, state, position)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only idle clears it, so a drag or fling during the scroll keeps the flag set.
        if (state == RecyclerView.SCROLL_STATE_IDLE) isScrolling = false
    }
}
