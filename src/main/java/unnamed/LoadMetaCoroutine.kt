package unnamed

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspend block of the video editor's load (VideoEditorLambda 0 launches kind 0 once the player is ready): the
 * saved project's faces (its meta's chosen faces, which VideoFaceClickListener writes there) become the face
 * chooser's project faces, read off the main thread, and the chooser is refreshed. A project with no meta or no
 * faces leaves them as they were.
 */
class LoadMetaCoroutine(
    private val presenter: VideoEditorPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 0) throw IllegalStateException("unbuilt kind $kind")
        val meta = withContext(presenter.backgroundContext) { presenter.projectStore().readVideoProjectMeta() }
        val faces = meta?.faces?.chosen
        if (!faces.isNullOrEmpty()) {
            presenter.projectFaces = faces
            presenter.updateFaces()
        }
        return Unit
    }
}
