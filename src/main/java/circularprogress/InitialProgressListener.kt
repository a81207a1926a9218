package circularprogress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress

/** Tells the view's listeners when its initial progress animation starts and when it has run to its end. */
class InitialProgressListener(private val view: AnimatedCircularProgress) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.actionListener?.onStarted()
    }

    override fun onAnimationEnd(animation: Animator) {
        view.completed = true
        view.onAction?.invoke()
    }
}
