package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CameraScreen's picked results, as FeedFragment2's (FeedResultLambda) and FeedPickAction: after
 * 500 ms the "data" extra is read, and on RESULT_OK the screen, once started, has its router open it.
 * Kind 1 (request 1009) opens the photo editor on a BoundingBoxItem, kind 2 (1010) opens a
 * ResultPayload (openResult).
 */
class ActivityResultCoroutine(
    private val fragment: CameraScreen,
    private val data: Intent?,
    private val resultCode: Int,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        openPicked(fragment, fragment.presenter, data, resultCode, kind == 1)
}
