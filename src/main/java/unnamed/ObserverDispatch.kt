/*
 * Pointer-input helpers built around GestureInputNode handlers. awaitInContext registers a
 * DelegatingDensityContinuation on the node and starts the block as a coroutine with that handler
 * as its receiver and completion. The block runs only while the caller's context is still active.
 * Cancelling the caller cancels the handler.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

object ObserverDispatch {
    // Waits for events until no change in the latest event is pressed.
    suspend fun awaitAllReleased(
        a1: DelegatingDensityContinuation,
        b: SelectionMode
    ) {
        var changes: List<PointerChangeData> = a1.owner.lastEvent.changes
        while (changes.any { it.pressed }) {
            changes = a1.awaitEvent(b).changes
        }
    }

    suspend fun awaitInContext(j: GestureInputScope, function: suspend DelegatingDensityContinuation.() -> Unit) {
        val context = coroutineContext
        val block: suspend DelegatingDensityContinuation.() -> Unit = {
            if (context.isActive) function.invoke(this)
        }
        // Any other GestureInputScope implementation throws ClassCastException here.
        val node = j as GestureInputNode
        suspendCancellableCoroutine<Unit> { continuation ->
            val handler = DelegatingDensityContinuation(node, continuation)
            // The handler is added and the block started while node.lock is held, so code holding
            // that lock sees both steps or neither.
            synchronized(node.lock) {
                node.handlers.add(handler)
                block.createCoroutine(handler, handler).resume(Unit)
            }
            continuation.invokeOnCancellation { handler.cancel(it) }
        }
    }
}
