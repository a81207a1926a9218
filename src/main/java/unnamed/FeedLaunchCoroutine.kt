package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home feed's (FeedFragment) gallery/camera result (ActionCallable kind 4: 1006/1007; kind 1: a pick
 * for a feature, 1008, which ActivityResultData.send reads the same way). The
 * picked media's "media_files" bundle goes to the feed presenter's pick handler (DispatchLambda 26),
 * which opens the photo editor, as in CameraScreen (ElreLioLaunchCoroutine).
 */
class FeedLaunchCoroutine(
    private val fragment: FeedFragment,
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ActivityResultData(resultCode, requestCode, fragment.requireContext(), data)
            .send(DispatchLambda(26, scope, fragment.presenter))
    }
}
