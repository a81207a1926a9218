/*
 * Runs one of two coroutine jobs for the realtime mask camera screen. Case 0 briefly shows the
 * hint for non-blank text. Case 1 watches mask download rows for the text and feeds them to
 * MaskDownloadCollector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class QueryMaskLambda private constructor(
    private val caseIndex: Int,
    private val owner: RealtimeMaskCameraFragment,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Argument order selects the case: (owner, text) runs case 1, (text, owner) runs case 0. The
     * completion the callers pass is not kept.
     */
    constructor(owner: RealtimeMaskCameraFragment, text: String, completion: Continuation<*>?) : this(1, owner, text)

    constructor(text: String, owner: RealtimeMaskCameraFragment, completion: Continuation<*>?) : this(0, owner, text)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Empty or whitespace-only text skips the hint.
            0 -> if (text.isNotEmpty() && !text.isBlank()) {
                // Shows the hint for five seconds
                ViewAnimations.fadeIn(owner.binding!!.hintView, 0f, 0L, null, null, 31)
                delay(5000)
                ViewAnimations.fadeOut(owner.binding!!.hintView, 0f, 0L, null, null, 31)
            }

            else -> {
                // Throws if the presenter has no state owner or no store.
                val store = owner.presenter.stateOwner!!.store!!
                val downloads = QueryFlows.create(store.db, arrayOf("mask_downloads"), MaskDownloadsQuery(text, store))
                // collect suspends this coroutine for as long as the flow keeps emitting.
                MaskFlowOperator(0, MaskFlowOperator(3, FlowSource(downloads, null, 0)))
                    .collect(MaskDownloadCollector(owner, text))
            }
        }
    }
}
