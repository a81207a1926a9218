package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionCallable kind 1: the face feed's (FeedFragment2) gallery/camera result (1006/1007),
 * handed on to the first-commit FeedFragment2.dispatchActivityResult (FeedResultLambda.kt).
 */
class FeedResultCoroutine(
    private val fragment: FeedFragment2,
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dispatchActivityResult(requestCode, resultCode, data)
    }
}
