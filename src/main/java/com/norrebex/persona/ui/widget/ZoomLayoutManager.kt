/*
 * Horizontal layout manager that rescales children by how far they sit from the middle, both after
 * each layout pass and after each horizontal scroll. The layout pass stores the shared center
 * point, and scrolling reuses it.
 */
package com.norrebex.persona.ui.widget

import android.content.Context
import android.graphics.Point
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager
import com.norrebex.persona.R

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ZoomLayoutManager(
    context: Context
) : CenterLayoutManager(
    context,
    RecyclerView.HORIZONTAL,
    false
) {

    var center = Point()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Recomputed on every layout so size changes move the center too.
        center.set(width / 2, height / 2)

        applyZoomEffect(center)
    }

    // Scales children by their distance from the center and fades their background in or out
    fun applyZoomEffect(center: Point) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val background = child.findViewById<View>(R.id.background)
                val centerOffset = child.x + child.width / 2f
                // Distance of the child's midpoint from the center, e.g. x=300, width 200, center
                // 500 gives 400, so distance 100.
                val scrollerCenter = abs(centerOffset - center.x.toFloat())
                // Each child is also re-centered vertically on every pass.
                child.y = (center.y - child.height / 2f)
                if (scrollerCenter > child.width) {
                    background?.alpha = 1f
                    child.alpha = 1f
                    child.scaleX = 0.85f
                    child.scaleY = 0.85f
                } else if (scrollerCenter == 0f) {
                    background?.alpha = 0f
                    child.scaleX = 1f
                    child.scaleY = 1f
                } else {
                    // Distance 100 with width 200 gives shift 0.5, so background alpha 0.5 and
                    // scale 0.95.
                    val shift = 1f - scrollerCenter / child.width
                    background?.alpha = 1f - shift
                    child.scaleX = min(1f, max(0.85f, (0.85f + shift * 0.2f)))
                    child.scaleY = min(1f, max(0.85f, (0.85f + shift * 0.2f)))
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Scroll first so child positions are current before rescaling.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        applyZoomEffect(center)
        return scrolled
    }

}
