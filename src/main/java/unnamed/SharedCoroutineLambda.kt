package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FeedFragment2's picked results, run once the screen is ready (FeedResultLambda), chosen by kind:
 * 24 (request 1009) opens the photo editor on the picked photo with its face box; 25 (request 1010)
 * opens the handed-back result, as the feed and camera screens open FeedItemResult (ResultHandlerTask
 * 6/7). Both go through the presenter's router.
 */
class SharedCoroutineLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> (second as FeedFragment2).presenter.router.openPhotoEditor(first as BoundingBoxItem)
            25 -> (first as FeedFragment2).presenter.router.openResult(second as ResultPayload)
            else -> throw IllegalStateException("SharedCoroutineLambda kind $kind")
        }
    }
}
