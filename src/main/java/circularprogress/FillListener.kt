package circularprogress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress

/** At the end of the fill animation the ring is full: the view reports its progress completed. */
class FillListener(private val view: AnimatedCircularProgress) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.completed = true
        view.actionListener?.onProgressCompleted(100f)
    }
}
