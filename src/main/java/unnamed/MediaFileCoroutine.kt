package unnamed

import android.graphics.BitmapFactory
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Written from its caller (DispatchLambda kind 26: the home feed's picked media, from FeedLaunchCoroutine, ElreLioLaunchCoroutine, ContinuationWorker, NewFeedPresenter.showFeed). */
class MediaFileCoroutine(
    private val path: String?,
    private val presenter: NewFeedPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing picked: nothing to open.
        val path = path ?: return
        // The face box as the gallery finds it (MediaAnalysisLambda): the largest face, else the whole frame.
        val bitmap = withContext(presenter.dispatchers.config) { BitmapFactory.decodeFile(path) }
        val (face, faces) = bitmap?.let { presenter.shapeRenderer.findLargestFace(it) as Pair<FaceRect?, Array<*>> } ?: (null to null)
        val bounds = face?.let { GeometryUtil.faceRectToFloats(it) } ?: floatArrayOf(0f, 0f, 1f, 1f)
        presenter.openPhoto(FacePhotoContainer(path, false, false, bounds, faces?.size ?: 0, "image", 4))
    }
}
