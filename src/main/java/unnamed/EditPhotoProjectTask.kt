package unnamed

import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A saved photo project tapped in FeedFragment's projects widget (kind 9, FeedFragment.openProject):
 * the photo editor opens on the project's photo, the project id going as the session id, as the
 * video branch hands it to openVideoEditor.
 */
class EditPhotoProjectTask(
    private val presenter: NewFeedPresenter,
    private val container: FacePhotoContainer,
    private val projectId: String?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 9) throw IllegalStateException("EditPhotoProjectTask kind $kind")
        NavigationQueue.send(OpenElreLioEvent(container, null, null, null, projectId, null, false))
    }
}
