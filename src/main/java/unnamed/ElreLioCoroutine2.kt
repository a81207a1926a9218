package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Each tick lasts 1000 ms: the 300 ms pop-in plays inside the 700 ms hold, then a 300 ms fade-out,
 * so a count of 3 takes about 3 s. A count of zero or less goes straight to restoring the
 * controls.
 */
internal suspend fun runCountdown(fragment: CameraFragment, count: Int, afterCountdown: () -> Unit) {
    val binding = fragment.binding
    binding.countdownText.visibility = View.VISIBLE

    for (i in count downTo 1) {
        binding.countdownText.text = i.toString()
        binding.countdownText.scaleX = 0.5f
        binding.countdownText.scaleY = 0.5f
        binding.countdownText.alpha = 0f
        binding.countdownText.animate()
            .scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(300).setInterpolator(OvershootInterpolator(1.5f)).start()
        delay(700)
        binding.countdownText.animate()
            .alpha(0f).scaleX(1.2f).scaleY(1.2f)
            .setDuration(300).setInterpolator(AccelerateInterpolator()).start()
        delay(300)
    }

    binding.countdownText.visibility = View.GONE
    binding.countdownText.alpha = 0f
    // photoFile is cleared only once the reveal fade ends.
    binding.revealImage.fadeOut {
        binding.photoPreview.visibility = View.GONE
        fragment.photoFile = null
    }
    binding.videoButton.fadeIn()
    binding.videoButton.visibility = View.VISIBLE
    binding.masksRecycler.visibility = View.VISIBLE
    binding.masksRecycler.fadeIn()
    binding.interceptRecycler.visibility = View.VISIBLE
    binding.interceptRecycler.fadeIn()
    binding.photoVideoToggle.visibility = View.VISIBLE
    binding.photoVideoToggle.fadeIn()
    binding.bottomBar.fadeIn(); binding.photoLabel.fadeIn()
    binding.topBar.fadeIn(); binding.fab.fadeIn()
    binding.seekBar.fadeIn(); binding.leftIcon.fadeIn()
    binding.rightIcon.fadeIn()
    // Cleared before afterCountdown, so the callback sees no running countdown.
    fragment.countdownJob = null
    afterCountdown()
}

internal suspend fun ElreLioShareFragment.scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int) {
    val scaled = BitmapScaler.scale(bitmap, maxWidth, maxHeight)
    // Scaling runs on the caller's dispatcher; only the view model call moves to main.
    withContext(dispatchers.main) {
        viewModel.generateFacesBlurred(scaled)
    }
}
