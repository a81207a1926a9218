package unnamed

import android.os.Bundle
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Written from its caller FeedFragment2.dispatchActivityResult (FeedResultLambda); the picked path opens the photo editor as FaceGalleryFragment2's pick does (SwitchingLambda 11).
class FeedResultDispatchLambda(
    private val result: ActivityResultData,
    private val presenter: FeedPresenter,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.send { bundle: Any? ->
            val path = (bundle as Bundle).getStringArrayList("media_files")?.firstOrNull()
            if (path != null) {
                presenter.router.openPhotoEditor(FacePhotoContainer(path, false, true, floatArrayOf(0f, 0f, 1f, 1f), 1, null, 32))
            }
            Unit
        }
    }
}
