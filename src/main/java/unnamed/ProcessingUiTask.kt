package unnamed

import android.graphics.BitmapFactory
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MattePresenter's steps around the mask run; written from its callers. Kinds 2-4
 * are the UI steps after CoroutineTask 19's run, on the main dispatcher: 2 when the run left a
 * result, 3 when it left none, 4 when it threw (the pipeline's own listener has already reported
 * the failure). Each ends the processing state that refreshView starts on the Matte layout (block
 * shown, progress faded in). A result counts as an attempt, so the presenter's next render does the
 * mask work, which createRenderState skips while attempt is 0. Kinds 0 and 1 are the same hub
 * under the name MattePresenter builds it by (ProcessingRunner), on the background dispatcher:
 * 0 hands createRenderState the last run's result (the file at result) as a bitmap, or the photo
 * when there is none to decode; 1, launched after a slow upload instead of a failure report, has
 * no step standing anywhere (gap).
 */
class ProcessingUiTask(
    private val presenter: MattePresenter,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            val path = presenter.result?.path
            return (if (path != null) BitmapFactory.decodeFile(path) else null) ?: presenter.photo
        }
        if (kind == 1) {
            return Unit
        }
        val binding = presenter.view.matteBinding()
        binding.block.visibility = View.GONE
        binding.progressView?.let { ViewAnimations.fadeOut(it, 0f, 0L, null, null, 31) }
        if (kind == 2) {
            presenter.attempt++
        }
        return Unit
    }
}
