package unnamed

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The video editor's undo / redo step (VideoEditorClickHandler 3 and 4 launch it on the presenter's
 * backgroundContext once history holds an entry to step to): [direction] 1 steps back one entry
 * (undo), 0 forward one (redo). The history shown becomes the stepped one, as the cancel button
 * (VideoEditorClickHandler 2) shows a state: renderState, then the apply control follows it.
 * The continuation argument is the caller's (always null); the step starts when launched.
 */
class HistoryStepLambda(
    private val presenter: VideoEditorPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val direction: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val old = presenter.history ?: return
        val state = old.copy(currentStep = if (direction == 1) old.currentStep - 1 else old.currentStep + 1)
        withContext(Dispatchers.Main) {
            presenter.renderState(state, false)
            presenter.refreshControls()
        }
    }
}
