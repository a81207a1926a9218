package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CameraScreen's gallery/camera result (ActionCallable kind 3: 1006/1007; kind 3 here: a pick for a
 * feature, 1008, which ActivityResultData.send reads the same way). The picked media's
 * "media_files" bundle goes to the feed presenter's pick handler (DispatchLambda 26, as
 * ContinuationWorker kind 0 hands it the saved-state bundle), which opens the photo editor.
 */
class ElreLioLaunchCoroutine(
    private val fragment: CameraScreen,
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
