/*
 * A channel flow builder whose create copies keep the same block. After the block runs, it checks
 * scope.e.A() and, when that is false, throws an IllegalStateException telling the caller to end
 * the block with awaitClose.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowBuilder<T>(
    private val block: suspend oc8<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    /**
     * Only context, capacity and overflow change, so every derived flow runs the original block.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: oc8<T>) {
        super.collectTo(scope)
        // The block has to close the channel itself before it returns
        if (!scope.e.A()) {
            // error throws IllegalStateException, which ends collection with this message.
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }
}
