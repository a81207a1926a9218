package unnamed.unbuiltkinds

import android.net.Uri
import kotlinx.coroutines.delay
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter
import unnamed.*

/**
 * Kind 0 of unnamed.PreviewDelayCoroutine (show the picked image once the preview is ready), moved
 * here verbatim (see README: unbuilt kinds): no file builds it (PresenterCoroutine
 * builds kind 1; no older name builds (presenter, null, 0)), and it needs RealtimePreviewPresenter's
 * startupConfig and previewScheduler, MainDispatcher.submit and ImageSelectionView's setImageSource,
 * setImageUri and onPreviewReady, which stand nowhere under any name. Left out of the build.
 */
class PreviewDelayCoroutineUnbuiltKinds(
    val presenter: RealtimePreviewPresenter,
    val caseId: Int
) {
  suspend fun invoke() {
    when (caseId) {
      0 -> {
        val startupConfig = presenter.startupConfig

        (presenter.previewScheduler as MainDispatcher).submit(
            RealtimePreviewCallback(presenter, 2)
        )
        if (!startupConfig.isImageSourceAvailable) {
          // The 400 ms wait happens only when the image source is not yet available; otherwise the
          // view is updated at once.
          delay(400L)
        }

        val imageSource = startupConfig.imageSource
        (presenter.getViewState() as ImageSelectionView)
            .setImageSource(imageSource)

        val imageSelectionView = presenter.getViewState() as ImageSelectionView
        imageSelectionView.setImageUri(Uri.parse(startupConfig.imageUri))

        (presenter.getViewState() as ImageSelectionView)
            .onPreviewReady()
      }

      else -> throw IllegalStateException("unbuilt kind " + caseId)
    }
  }
}
