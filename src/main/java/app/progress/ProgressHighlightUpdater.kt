/*
 * Animation listener that, on each frame, uses the animated float to move a label coordinate and
 * resize the ProgressView's highlight view. It reads the ProgressView's state through its members
 * and assigns the layout params back so the new size takes effect.
 */
package app.progress

import android.animation.ValueAnimator
import com.skydoves.progressview.ProgressView
import com.skydoves.progressview.a_2

class ProgressHighlightUpdater(val progressView: ProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float

        // label position along the progress, capped at the full length
        val calculatedWidth = progressView.b(progressView.g) + value * progressView.b(progressView.i)
        // The sum is capped at b(i): with b(g)=20, value 0.5 and b(i)=100 the width is 70, while a
        // sum of 120 becomes 100.
        val width = if (progressView.b(progressView.g) + value * progressView.b(progressView.i) > progressView.b(progressView.i)) {
            progressView.b(progressView.i)
        } else calculatedWidth

        if (progressView.Q == a_2.ALIGN_PROGRESS) {
            if (progressView.f()) {
                progressView.a.y = width
            } else {
                progressView.a.x = width
            }
        }
        val highlightView = progressView.highlightView
        // only resize when the highlight view already has layout params
        if (highlightView.layoutParams != null) {
            val params = highlightView.layoutParams
            when {
                progressView.f() -> params.height = ProgressView.a(progressView, value).toInt()
                else -> params.width = ProgressView.a(progressView, value).toInt()
            }
            highlightView.layoutParams = params
        }
    }
}
