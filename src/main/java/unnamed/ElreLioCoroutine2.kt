/*
 * Shows an animated countdown over the camera view, then brings the capture controls back and runs
 * the callback. Each number pops in with an overshoot over 300 ms, holds, then grows and fades
 * out, so each step takes about one second. Because the loop suspends in delay, cancelling the
 * calling coroutine stops the count and skips both the restore steps and the callback.
 */
package unnamed

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import kotlinx.coroutines.delay

internal suspend fun runCountdown(fragment: CameraFragment, count: Int, afterCountdown: () -> Unit) {
    // The !! throws if the binding is null, so this must run while the fragment's view exists.
    val binding = fragment.binding!!
    binding.timerCounterText.visibility = View.VISIBLE

    // Counting is inclusive: a count of 3 shows 3, 2, 1, and a count of zero or less skips
    // straight to restoring the controls.
    for (i in count downTo 1) {
        binding.timerCounterText.text = i.toString()
        // Scale and alpha are reset before every number so each pop-in starts small and invisible,
        // whatever state the previous fade-out left.
        binding.timerCounterText.scaleX = 0.5f
        binding.timerCounterText.scaleY = 0.5f
        binding.timerCounterText.alpha = 0f
        binding.timerCounterText.animate()
            .scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(300).setInterpolator(OvershootInterpolator(1.5f)).start()
        // The 700 ms wait covers the 300 ms pop-in plus a 400 ms hold before the fade-out.
        delay(700)
        binding.timerCounterText.animate()
            .alpha(0f).scaleX(1.2f).scaleY(1.2f)
            .setDuration(300).setInterpolator(AccelerateInterpolator()).start()
        delay(300)
    }

    binding.timerCounterText.visibility = View.GONE
    binding.timerCounterText.alpha = 0f
    // The cancel button hides itself once its fade ends.
    ViewAnimations.fadeOut(binding.timerCancelBtn, 0f, 0L, null, FragmentCallback(fragment, 0), 15)
    ViewAnimations.fadeIn(binding.takeVideoButton, 0f, 0L, null, null, 31)
    binding.takeVideoButton.visibility = View.VISIBLE
    binding.recyclerMasks.visibility = View.VISIBLE
    ViewAnimations.fadeIn(binding.recyclerMasks, 0f, 0L, null, null, 31)
    binding.recyclerProLabel.visibility = View.VISIBLE
    ViewAnimations.fadeIn(binding.recyclerProLabel, 0f, 0L, null, null, 31)
    binding.photoVideoToggle.visibility = View.VISIBLE
    ViewAnimations.fadeIn(binding.photoVideoToggle, 0f, 0L, null, null, 31)
    ViewAnimations.fadeIn(binding.galleryButton, 0f, 0L, null, null, 31); ViewAnimations.fadeIn(binding.maskTitle, 0f, 0L, null, null, 31)
    ViewAnimations.fadeIn(binding.toolsMenu, 0f, 0L, null, null, 31); ViewAnimations.fadeIn(binding.panelNavigation, 0f, 0L, null, null, 31)
    ViewAnimations.fadeIn(binding.intensityView, 0f, 0L, null, null, 31); ViewAnimations.fadeIn(binding.menuButton, 0f, 0L, null, null, 31)
    ViewAnimations.fadeIn(binding.closeButton, 0f, 0L, null, null, 31)
    // Clearing timerJob before the callback marks that no countdown is running.
    fragment.timerJob = null
    afterCountdown()
}
