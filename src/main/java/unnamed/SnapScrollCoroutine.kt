/*
 * Scrolls a carousel to targetIndex. It records the target page, jumps the current page closer
 * when the target lies outside the visible range and is three or more pages away, and then
 * animates the remaining pixel distance. That distance is clamped to minOffset..maxOffset before
 * being fed to scrollBy as per-frame deltas.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt

internal suspend fun ab9.snapScroll(
    state: CarouselState,
    targetIndex: Int,
    scrollOffset: Float,
    animationSpec: om<Float>,
) {
    val scope = CarouselScope(scope = this, state = state)
    scope.run {
        val targetPage = state.toPageIndex(targetIndex)
        val holder = state.targetHolder
        holder.set(targetPage)

        val isDown = targetIndex > state.currentPage
        // Counts pages from the current one to the last visible item, inclusive; for example,
        // current page 4 and last visible 6 give 3.
        val visibleItemsDiff = state.layoutInfo().visibleItems.last().index - state.currentPage + 1

        // A far target is first jumped near to, the rest is animated
        val needWrapAround =
            (isDown && targetIndex > state.layoutInfo().visibleItems.last().index) ||
                    (!isDown && targetIndex < state.currentPage)
        if (needWrapAround && abs(targetIndex - state.currentPage) >= 3) {
            // Example: moving down from page 2 to page 10 with a diff of 3 gives newPage 7, and
            // the result never goes below the current page.
            val newPage = if (isDown) {
                (targetIndex - visibleItemsDiff)
                    .coerceAtLeast(state.currentPage)
            } else {
                (targetIndex + visibleItemsDiff)
                    .coerceAtMost(state.currentPage)
            }
            state.updateOffset(
                offset = if (state.itemSize() == 0f) 0f else 0f / state.itemSize(),
                newPage = newPage,
                isFromDragging = true
            )
        }

        val scrollDiff = targetIndex - state.firstVisible()

        // Pixel distance from the current position to the target: whole pages times item size,
        // minus the fraction of an item already scrolled.
        val targetScrollOffset =
            state.itemSize() * scrollDiff - state.scrollOffset() * state.itemSize()

        val scrollPxValue = targetScrollOffset.roundToInt()

        val newTarget = state.currentOffset() + scrollPxValue
        val limitedTarget = newTarget.coerceIn(state.minOffset, state.maxOffset)

        // The caller's scrollOffset is added after clamping, so it is not bounded by
        // minOffset..maxOffset here.
        val target = (limitedTarget - state.currentOffset()).toInt() + scrollOffset

        var previousValue = 0f
        ScrollAnimations.animateToValue(
            initialValue = 0f,
            targetValue = target,
            animationSpec = animationSpec,
        ) {
            // The animation reports absolute values from 0 to target, so only the change since the
            // last frame is scrolled.
            val delta = value - previousValue
            scrollBy(delta)
            previousValue = value
        }
    }
}
