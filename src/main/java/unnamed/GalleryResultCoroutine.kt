package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionCallable kind 0: the simple face gallery's (FaceGalleryFragment) gallery/camera result,
 * handed on to FragmentActionCoroutine.showGalleryItem (result code, request code), as
 * FaceGalleryLaunchCoroutine does for FaceGalleryFragment2.
 */
class GalleryResultCoroutine(
    private val fragment: FaceGalleryFragment,
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FragmentActionCoroutine().showGalleryItem(fragment, data, resultCode, requestCode)
    }
}
