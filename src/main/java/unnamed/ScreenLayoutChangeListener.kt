/*
 * Reacts once to a layout pass of the fragment's views, using their measured sizes to adjust one
 * part of the screen. The mode picks the part: the gallery fade-in, the width of the buttons
 * container, the error view's top margin, scrolling of the error view, or the error view's scroll
 * behaviour and fade-in. Modes without a branch fall back to the gallery fade-in. Every branch
 * dereferences `binding!!`, so a null binding throws `NullPointerException` at that point.
 */
package unnamed

import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * One-shot layout listener; [mode] selects which part of the screen is adjusted after measuring.
 */
class ScreenLayoutChangeListener(
    val screen: FaceGalleryFragment2,
    val mode: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed before the branch runs, so the listener stays one-shot even if the branch
        // throws.
        view.removeOnLayoutChangeListener(this)
        when(mode) {
            0 -> {
                ViewAnimations.fadeIn(screen.binding!!.recyclerGallery, null, 0x10)
            }

            1 -> {
                val params = screen.binding!!.buttonsContainer.layoutParams as ViewGroup.LayoutParams

                // Uses the larger of the two measured widths; a 300 container with a 480 scroll
                // container becomes 480, while a 600 container stays at 600.
                params.width = screen.binding!!.buttonsContainer.measuredWidth
                    .coerceAtLeast(screen.binding!!.buttonsScrollContainer.measuredWidth)
                screen.binding!!.buttonsContainer.layoutParams = params
            }

            2 -> {
                val params = screen.binding!!.errorView.layoutParams as ViewGroup.MarginLayoutParams
                // Centres the error view in the space left below the buttons, then subtracts the
                // app bar. For example, error 1200, buttons 200, view 400 and app bar 100 give
                // (600 / 2) - 100 = 200. The result can be negative.
                params.topMargin = (screen.binding!!.error.measuredHeight
                        - screen.binding!!.buttonsContainer.measuredHeight
                        - screen.binding!!.errorView.measuredHeight) / 2 - screen.binding!!.appBarLayout.measuredHeight

                screen.binding!!.errorView.layoutParams = params
            }

            3 -> {
                // scrolling stays on when the scroll view is hidden or the error stub is taller than the free space
                val scrollToTop = screen.binding!!.error.visibility == View.VISIBLE
                        && screen.binding!!.errorView.measuredHeight > screen.binding!!.coordinator.measuredHeight - screen.binding!!.appBarLayout.measuredHeight
                // Scrolling is disabled only when the error view is visible and fits in the free
                // space.
                val scrollingEnabled = screen.binding!!.error.visibility != View.VISIBLE || scrollToTop
                screen.binding!!.error.setScrollingEnabled(scrollingEnabled)

                // The scroll flags are set only when scrolling is enabled; they are not reset when
                // it is disabled.
                if (scrollingEnabled) {
                    val params = screen.binding!!.container.layoutParams
                    (params as AppBarLayout.LayoutParams).scrollFlags = 1
                }
            }

            4 -> {
                val params = screen.binding!!.error.layoutParams
                (params as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()

                // Requests a new layout so the coordinator applies the newly set behaviour.
                screen.binding!!.error.requestLayout()

                // Fades the error view to full opacity; the attached listener adapter overrides
                // nothing.
                screen.binding!!.error.animate()
                    .alpha(1.0f)
                    .setListener(object : AnimatorListenerAdapter() {})
            }

            // Kind 5 (the capture retry's save-button padding), which no file builds, stands in
            // unbuiltkinds/ScreenLayoutChangeListenerUnbuiltKinds.kt.
            else -> {
                // Any mode without its own branch gets the same gallery fade-in as mode 0.
                ViewAnimations.fadeIn(screen.binding!!.recyclerGallery, null, 0x10)
            }
        }
    }
}
