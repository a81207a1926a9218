package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.norrebex.gradient.photo.widget.LampColorPickerView

/**
 * The end of the lamp colour picker's hide animation (kind 7, CameraFragment.hideLampPicker): once
 * the reveal has run back to 0 the picker is taken out of the layout.
 */
class RevealEndListener(
    val kind: Int,
    val picker: LampColorPickerView,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        picker.visibility = View.GONE
    }
}
