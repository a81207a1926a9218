package app.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Each frame sets the view's start margin to the animator's Int value and reassigns the layout
 * params so it applies.
 */
class ViewMarginStartUpdater(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = animator.animatedValue as Int
        view.layoutParams = lp
    }
}
