package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands a result to a suspended caller: kind 2 (CameraFragmentLambda's capture kind, the one
 * built) resumes the continuation with the snapshot it is given. Written from that caller
 * (decision 13); no other kind is built.
 */
class ContinuationAdapter<T>(
    private val continuation: Continuation<T>,
    private val kind: Int
) : (T) -> Unit {

    override fun invoke(value: T) {
        when (kind) {
            2 -> continuation.resume(value)
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
