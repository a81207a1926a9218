/*
 * Applies each frame of an integer ValueAnimator to one size or margin of a view, chosen by the
 * action code given at construction.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

class LayoutParamsUpdateListener(private val action: Int, private val layout: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(va: ValueAnimator) {
        // Codes 1 and 5 both drive marginStart, and any code outside 0 to 6 drives bottomMargin,
        // like code 4.
        when (action) {
            // The animator must produce Int values, for example from ValueAnimator.ofInt, and the
            // view's params must be MarginLayoutParams, or the casts throw; assigning layoutParams
            // back makes the view lay itself out again.
            0 -> (layout.layoutParams as MarginLayoutParams).also { it.width = va.animatedValue as Int; layout.layoutParams = it }
            1 -> (layout.layoutParams as MarginLayoutParams).also { it.marginStart = va.animatedValue as Int; layout.layoutParams = it }
            2 -> (layout.layoutParams as MarginLayoutParams).also { it.topMargin = va.animatedValue as Int; layout.layoutParams = it }
            3 -> (layout.layoutParams as MarginLayoutParams).also { it.marginEnd = va.animatedValue as Int; layout.layoutParams = it }
            4 -> (layout.layoutParams as MarginLayoutParams).also { it.bottomMargin = va.animatedValue as Int; layout.layoutParams = it }
            5 -> (layout.layoutParams as MarginLayoutParams).also { it.marginStart = va.animatedValue as Int; layout.layoutParams = it }
            6 -> (layout.layoutParams as MarginLayoutParams).also { it.height = va.animatedValue as Int; layout.layoutParams = it }
            else -> (layout.layoutParams as MarginLayoutParams).also { it.bottomMargin = va.animatedValue as Int; layout.layoutParams = it }
        }
    }
}
