/*
 * Each frame sets the view's height to the animator's Int value and reassigns the layout params so
 * the change applies.
 */
package app.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class ViewHeightUpdater(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = animator.animatedValue as Int
        view.layoutParams = lp
    }
}
