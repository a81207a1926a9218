package unnamed.librarykinds

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.*

/**
 * Moved verbatim from unnamed.SuspendingLambda: case 1 is the getMeasurementApiStatusAsync body of
 * ads-adservices-java's MeasurementManagerFutures.Api33Ext5JavaImpl (its copy is UriHandler.loadState),
 * which the pom serves; no project file builds UriHandler or this case. Left out of the build.
 */
class SuspendingLambdaLibraryKinds(@JvmField var receiver: Any?, @JvmField var label: Int) {

    fun create(completion: Continuation<*>): Continuation<Unit> =
        SuspendingLambda(receiver as UriHandler, completion, 1)

    fun resumeBody(result: Any?, self: Continuation<*>): Any? {
        if (label != 0) {
            return result
        } else {
            val repository = (receiver as UriHandler).repository
            label = 1
            // Same pass-through pattern: a resume returns the repository's result.
            val block: suspend () -> Int = { repository.getMeasurementApiStatus() }
            return block.startCoroutineUninterceptedOrReturn(self as Continuation<Int>)
        }
    }
}
