package unnamed.unbuiltkinds

import android.graphics.Bitmap
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment
import kotlinx.coroutines.withContext
import unnamed.*

/**
 * ElreLioShareFragment.scaleBitmap of unnamed/ElreLioCoroutine2.kt, moved here verbatim (see README:
 * unbuilt kinds): no file calls it (EditorHub.scaleBitmap is
 * another method), and its body needs ElreLioShareFragment members (dispatchers, viewModel) and
 * generateFacesBlurred, which stand nowhere under any name. runCountdown stays. Left out of the build.
 */
internal suspend fun ElreLioShareFragment.scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int) {
    val scaled = BitmapScaler.scale(bitmap, maxWidth, maxHeight)
    // Scaling runs on the caller's dispatcher; only the view model call moves to main.
    withContext(dispatchers.main) {
        viewModel.generateFacesBlurred(scaled)
    }
}
