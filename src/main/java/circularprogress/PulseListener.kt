package circularprogress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress

/** Runs the logo's pulse again each time it ends, as long as the view is on screen. */
class PulseListener(private val animator: ValueAnimator, private val view: AnimatedCircularProgress) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (view.isAttachedToWindow) animator.start()
    }
}
