package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import com.norrebex.gradient.photo.widget.LampColorPickerView

/**
 * Runs the lamp colour picker's reveal on the next layout pass (kind 1): the picker, left
 * INVISIBLE by the camera screen, is shown and its reveal progress animated from 0 to 1 over
 * 250 ms, the reverse of CameraFragment.hideLampPicker. Removes itself first, so it runs once.
 */
class RevealLayoutListener(
    val kind: Int,
    val picker: LampColorPickerView,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        picker.viewTreeObserver.removeOnGlobalLayoutListener(this)
        picker.revealProgress = 0.0f
        picker.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 250L
        animator.interpolator = DecelerateInterpolator(1.5f)
        animator.addUpdateListener(LampColorPickerUpdateListener(picker, 1))
        animator.start()
        picker.revealAnimator = animator
    }
}
