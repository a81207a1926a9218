package unnamed

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FeedFragment2's taps handed to its presenter's scope, chosen by kind: 0 the gallery card's system
 * camera button (logged "System Camera pressed"): the view asks for the camera permission and then
 * shoots (AlbumView.showPermissionRequest, the handleShootPhoto command); 7 the try-video card: the
 * router opens the video picker (MainActivity's VideoGallery screen), the pick going back under the
 * presenter's scope.
 */
class PresenterActionTask(
    private val presenter: FeedPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            presenter.router.openVideoGallery(presenter.scope)
            return
        }
        presenter.viewState.showPermissionRequest()
    }
}
