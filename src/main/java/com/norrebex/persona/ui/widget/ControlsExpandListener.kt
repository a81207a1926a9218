/*
 * Writes each frame of the expand animation into the controls container's height as an Int pixel
 * value.
 */
package com.norrebex.persona.ui.widget

import android.animation.ValueAnimator

class ControlsExpandListener(
    animator: ValueAnimator?,
    private val view: CameraControlsView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int

        val layoutParams = view.requireBinding.controlsContainer.layoutParams
        layoutParams.height = value
        // Setting the params back, and not just changing the field, triggers a new layout pass.
        view.requireBinding.controlsContainer.layoutParams = layoutParams
    }

}
