package unnamed

/**
 * What one remote request of RemoteProcessingOperation ends in: a value, a failure that ends the
 * host loop (runWithFallback), or a failure after which the next host is tried.
 */
sealed class RemoteResult

class RemoteSuccess(val value: Any?) : RemoteResult()

class RemoteFailure(val error: RemoteError) : RemoteResult()

class RemoteRetryableFailure(val error: RemoteError) : RemoteResult()

/** A request's error: HTTP code (0 without a response), message, x-request-id and time span. */
data class RemoteError(
    val code: Int,
    val message: String,
    val requestId: String? = null,
    val time: Long? = null,
    val throwable: Throwable? = null
)
