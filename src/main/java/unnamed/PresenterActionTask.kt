package unnamed

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FeedFragment2's taps handed to its presenter's scope, chosen by kind: 0 the gallery card's system
 * camera button (logged "System Camera pressed"): the view asks for the camera permission and then
 * shoots (AlbumView.showPermissionRequest, the handleShootPhoto command). Kind 7 (the try-video card)
 * stands nowhere readable and is not written yet.
 */
class PresenterActionTask(
    private val presenter: FeedPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) throw IllegalStateException("PresenterActionTask kind $kind is not written")
        presenter.viewState.showPermissionRequest()
    }
}
