package unnamed

import kotlin.coroutines.Continuation

/**
 * A callback that resumes a suspended coroutine with what it is handed: a kotlin.Result (the
 * repository's requestOffers answer, kinds 0 and 10) resumes with its value or its failure, any
 * other value (a confirmation, a result bitmap) resumes with that value. The kind tells the call
 * sites apart (RemoteCall 1, video confirmations 12 to 14, result bitmaps 19 to 21).
 */
class ContinuationCallback(private val continuation: Continuation<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = continuation as Continuation<Any?>
        if (value is kotlin.Result<*>) target.resumeWith(value as kotlin.Result<Any?>) else target.resumeWith(kotlin.Result.success(value))
    }
}
