package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MattePresenter's UI steps after CoroutineTask 19's mask run, run on the main dispatcher; written
 * from that one caller (decision 13): kind 2 when the run left a result, 3 when it left none, 4
 * when it threw (the pipeline's own listener has already reported the failure). Each ends the
 * processing state that refreshView starts on the Matte layout (block shown, progress faded in). A
 * result counts as an attempt, so the presenter's next render does the mask work, which
 * createRenderState skips while attempt is 0.
 */
class ProcessingUiTask(
    private val presenter: MattePresenter,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = presenter.view.matteBinding()
        binding.block.visibility = View.GONE
        binding.progressView?.let { ViewAnimations.fadeOut(it, 0f, 0L, null, null, 31) }
        if (kind == 2) {
            presenter.attempt++
        }
    }
}
