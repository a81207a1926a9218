package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        val picked = data?.extras?.getSerializable("data")
        val router = fragment.presenter.router
        if (resultCode != Activity.RESULT_OK) return
        if (kind == 1 && picked is BoundingBoxItem) {
            fragment.lifecycle.coroutineScope.launchWhenStarted { router.openPhotoEditor(picked) }
        } else if (kind == 2 && picked is ResultPayload) {
            fragment.lifecycle.coroutineScope.launchWhenStarted { router.openResult(picked) }
        }
    }
}
