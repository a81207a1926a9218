/*
 * Runs once, on the first layout pass, and then removes itself. In mode 0 it derives a free area
 * from the content layout minus the bottom bar. It scales the bitmap's aspect ratio to that area,
 * centres it with margins, and applies the result to the carousel's layout params. A bitmap that
 * fits hands off to `ShareCarouselCoroutine`; a larger one is rendered at the computed size by
 * `ShareImageRenderer`. Any other mode defers the video editor work with a post on the host
 * container.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment
import com.norrebex.gradient.photo.share.view.widgets.AnimationCarouselWidgetView
import com.norrebex.gradient.photo.video.view.VideoEditorFragment
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Mode 0 sizes the share carousel to the bitmap once the layout is measured;
 * other modes post the video editor setup on the laid out container.
 */
class FitLayoutChangeListener(
    val host: Any,
    val content: Any,
    val extraBitmap: Any,
    val extraData: Any,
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
        when (mode) {
            0 -> {
                val bitmap = content as Bitmap
                // Removed first so later layout passes do not resize the carousel again.
                view.removeOnLayoutChangeListener(this@FitLayoutChangeListener)
                val fragment = host as ElreLioShareFragment
                val maxWidth = fragment.binding.contentLayout.measuredWidth
                // The usable height excludes the bottom bar, so the centred carousel never sits
                // under it.
                val maxHeight = fragment.binding.contentLayout.measuredHeight - fragment.binding.bottomBar.measuredHeight
                (fragment.binding.carousel as AnimationCarouselWidgetView).setOnCarouselItemWidgetListener(fragment)
                val viewToResize = fragment.binding.carousel
                val layoutParams = viewToResize.layoutParams as ConstraintLayout.LayoutParams
                // Both dimensions must fit, so the ratio here is at least 1. For example, a
                // 500x400 bitmap in a 1000x1200 area gives ratios 2 and 3; the minimum of 2 yields
                // 1000x800, a left margin of 0 and a top margin of 200.
                if (bitmap.width <= maxWidth && bitmap.height <= maxHeight) {
                    // bitmap fits: scale it up inside the free area, centered
                    val ratio = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)

                    layoutParams.width = (bitmap.width * ratio).roundToInt()
                    layoutParams.height = (bitmap.height * ratio).roundToInt()

                    layoutParams.leftMargin = (maxWidth - layoutParams.width) / 2
                    layoutParams.topMargin = (maxHeight - layoutParams.height) / 2

                    // This coroutine is tied to the fragment's own lifecycle, whereas the other
                    // branch uses the view lifecycle owner.
                    LifecycleScope.of(fragment.lifecycle).launch(
                        ShareCarouselCoroutine(fragment, content as Bitmap, extraBitmap as Bitmap, extraData as List<*>, null, 1)
                    )
                } else {
                    // bitmap is larger: scale it down inside the free area, centered
                    val ratio = min(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)

                    layoutParams.width = (bitmap.width * ratio).roundToInt()
                    layoutParams.height = (bitmap.height * ratio).roundToInt()

                    layoutParams.leftMargin = (maxWidth - layoutParams.width) / 2
                    layoutParams.topMargin = (maxHeight - layoutParams.height) / 2

                    // Runs on `fragment.dispatchers.config` and is passed the scaled width and
                    // height just stored in `layoutParams`.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.dispatchers.config) {
                        ShareImageRenderer().renderShare(
                            content as Bitmap,
                            layoutParams.width,
                            layoutParams.height,
                            extraBitmap as Bitmap,
                            fragment,
                            extraData as List<*>
                        )
                    }
                }

                // Reassigning the params is what applies the new size and margins to the carousel
                // in both branches.
                viewToResize.layoutParams = layoutParams
            }
            else -> {
                // The post defers the `ExecutorHolder` run until after the current layout pass on
                // the host container.
                view.removeOnLayoutChangeListener(this@FitLayoutChangeListener)
                (host as ConstraintLayout).post(
                    ExecutorHolder(6, content as VideoEditorFragment, extraBitmap as VideoGeometry, extraData as Rect, false)
                )
            }
        }

    }
}
