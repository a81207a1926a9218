/*
 * Runs one bitmap-processing step as a hand-built coroutine state machine over a
 * BodyTypePresenter. invoke makes a fresh copy through create and then drives its invokeSuspend.
 * invokeSuspend reads the presenter's bitmap, plus its processor or pending items depending on
 * mode, and starts the processing call with itself as the continuation. It returns either the
 * suspension marker or the finished result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that processes the presenter's bitmap; [mode] 0 uses the presenter's processor,
 * any other mode processes the bitmap together with the pending items.
 */
class BitmapRenderContinuation(
    @JvmField val presenter: BodyTypePresenter,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the processing call starts and 1 while its result is awaited; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Any mode other than 0 becomes 1 in the copy, so every copy takes one of the two branches of
     * invokeSuspend.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (mode) {
            0 -> BitmapRenderContinuation(presenter, continuation, 0)
            else -> BitmapRenderContinuation(presenter, continuation, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (mode) {
            0 -> (create(scope, continuation) as BitmapRenderContinuation).invokeSuspend(Result.success<Any?>(Unit))
            else -> (create(scope, continuation) as BitmapRenderContinuation).invokeSuspend(Result.success<Any?>(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            0 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val processor = presenter.processor
                    val bitmap = presenter.bitmap
                    // label moves to 1 before the block starts, so when the block resumes this
                    // object, invokeSuspend takes the result branch instead of starting the work
                    // again.
                    label = 1
                    val block: suspend () -> Any? = { processor.process(bitmap) }
                    block.startCoroutineUninterceptedOrReturn(this)
                }
                // Rethrows a failure from the processing call; a success value is handed back as
                // the lambda's result.
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val bitmap = presenter.bitmap
                    val items = presenter.pendingItems
                    label = 1
                    val block: suspend () -> Any? = { BitmapProcessor4.processWithItems(bitmap, items) }
                    block.startCoroutineUninterceptedOrReturn(this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
