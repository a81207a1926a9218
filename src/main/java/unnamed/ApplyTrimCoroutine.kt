package unnamed

import com.norrebex.gradient.photo.projects.model.VideoProjectTrim
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend block that applies a saved project's trim (VideoEditorLambda 1, with the project's meta): the presenter
 * keeps startMs..endMs as its trim, the trimmers show the range (the trim's fractions of the video) and the player
 * seeks to its start.
 */
class ApplyTrimCoroutine(
    private val presenter: VideoEditorPresenter,
    private val startMs: Long,
    private val endMs: Long,
    private val trim: VideoProjectTrim,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        presenter.setTrim(startMs, endMs)
        val view = presenter.viewState
        view.setTrimRange(startMs, endMs, endMs - startMs, trim.trimStartPos, trim.trimEndPos, startMs)
        view.seekTo(startMs, false, false)
        return Unit
    }
}
