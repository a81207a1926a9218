package unnamed

import android.net.Uri
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter

class PreviewDelayCoroutine(
    val presenter: RealtimePreviewPresenter,
    completion: kotlin.coroutines.Continuation<*>?,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {
  /* Built as a suspend lambda (PresenterCoroutine launches it): runs invoke() in the launching coroutine. */
  override fun invoke(scope: Any?, completion: Any?): Any? =
      (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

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

      else -> {
        // The hint appears only after an 800 ms pause.
        delay(800L)
        (presenter.getViewState() as ImageSelectionView)
            .showHint()
      }
    }
  }
}
