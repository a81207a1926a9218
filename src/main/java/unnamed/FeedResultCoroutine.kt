package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FeedFragment2's activity results, handed on to the first-commit FeedResultLambda.kt functions:
 * kind 0 (ActionCallable kind 1: gallery/camera, 1006/1007) and kind 3 (a pick for a feature,
 * 1008) go to dispatchActivityResult; kind 1 (1009) to handleBoundingBoxResult; kind 2 (1010) to
 * handlePayloadResult.
 */
class FeedResultCoroutine(
    private val fragment: FeedFragment2,
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form of kinds 1 and 2, which carry no request code. */
    constructor(fragment: FeedFragment2, data: Intent?, resultCode: Int, completion: Continuation<*>?, kind: Int) :
        this(fragment, 0, resultCode, data, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> fragment.handleBoundingBoxResult(resultCode, data)
            2 -> fragment.handlePayloadResult(resultCode, data)
            else -> fragment.dispatchActivityResult(requestCode, resultCode, data)
        }
    }
}
