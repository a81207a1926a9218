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
  /* Built as a suspend lambda (PresenterCoroutine launches it): runs invoke() in the launching coroutine.
   * Kind 0, which no file builds, stands in unbuiltkinds/PreviewDelayCoroutineUnbuiltKinds.kt. */
  override fun invoke(scope: Any?, completion: Any?): Any? =
      (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

  suspend fun invoke() {
    when (caseId) {
      else -> {
        // The hint appears only after an 800 ms pause.
        delay(800L)
        (presenter.getViewState() as ImageSelectionView)
            .showHint()
      }
    }
  }
}
