/*
 * Acts as a continuation that records results: resumeWith drops the stored continuation and keeps
 * the result for later reading, and its context is always empty.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ResumeHolder : GenericBase(), Continuation<Any?> {

    var block: ContinuationImpl2? = null
    var value: Unit? = null
    var continuation: Continuation<Any?>? = null
    var result: Result<Any?> = Result.success(null)

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        continuation = null
        this.result = result
    }
}
