package unnamed

import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its caller (FeedFragment.onTryVideoClicked, kind 5; the code names it PresenterAction, a name
 * FaceSliderTool's action holds): the try-video card opens the video picker, as PresenterActionTask 7 does for FeedFragment2.
 */
class TryVideoTask(
    private val presenter: NewFeedPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.router.openVideoGallery(presenter.scope)
    }
}
