/*
 * Suspending pointer-input block, restricted to an AwaitPointerEventScope, that waits for a first
 * down and resets chat.messageUpdates to Offset(0L). It then reads pointer events until one has
 * every change passing the zy4.b check, and finally stores Offset.d of the up and down positions
 * in messageUpdates. invoke builds a fresh instance through create and starts it at label 0.
 * invokeSuspend is a label state machine that saves scope, down and up in fields before each
 * suspension and reloads them when resumed at label 1 or 2.
 */
package unnamed

import kotlin.coroutines.Continuation
class DistanceUpdateLambda(val chat: ChatSession, completion: Continuation<Any?>?) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These are held in fields because invokeSuspend's locals are lost each time it returns
     * COROUTINE_SUSPENDED.
     */
    var down: PointerInputChange? = null
    var up: PointerInputChange? = null
    /**
     * Label is 0 before the first down is awaited, 1 while awaiting it, and 2 while awaiting later
     * pointer events; any other value throws.
     */
    var label: Int = 0
    var scope: Any? = null

    /**
     * Each invocation gets a new instance holding its own scope, so state from an earlier gesture
     * is never reused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = DistanceUpdateLambda(chat, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as AwaitPointerEventScope?, p2 as Continuation<*>) as DistanceUpdateLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        var up: PointerInputChange? = null
        val chat = this.chat
        var outcome = result
        var down: PointerInputChange? = null
        var scope: AwaitPointerEventScope? = null
        run finished@{
            // Resumed after awaitPointerEvent: outcome is the new PointerEvent, and the saved down
            // is reloaded for the final difference.
            if (label == 2) {
                up = this.up
                down = this.down
                scope = this.scope as AwaitPointerEventScope?
                ResultKt.throwOnFailure(outcome)
            } else {
                if (label == 1) {
                    scope = this.scope as AwaitPointerEventScope?
                    ResultKt.throwOnFailure(outcome)
                } else if (label == 0) {
                    ResultKt.throwOnFailure(outcome)
                    scope = this.scope as AwaitPointerEventScope?
                    this.scope = scope
                    this.label = 1
                    // Reads the first down in the Initial pass with the false flag; if the call
                    // returns without suspending, outcome already holds the change and execution
                    // falls through.
                    outcome = TapGestureDetectorKt.awaitFirstDown(scope, false, PointerEventPass.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                down = outcome as PointerInputChange?
                chat.messageUpdates.setValue(Offset(0L))
                if (up != null) {
                    return@finished
                }
                this.scope = scope
                this.down = down
                this.up = up
                this.label = 2
                outcome = scope!!.awaitPointerEvent(PointerEventPass.Initial, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Wait until every pointer of an event has been released
            while (true) {
                val event = outcome as PointerEvent
                val changes = event.changes
                val size = changes.size
                var i = 0
                // up is set to the first change only if every change passes zy4.b; the first
                // failing change breaks out with up still null, so the outer loop awaits another
                // event.
                while (true) {
                    if (i >= size) {
                        up = event.changes[0] as PointerInputChange?
                        break
                    }
                    if (!zy4.b(changes[i] as PointerInputChange?)) {
                        break
                    }
                    i++
                }
                if (up != null) {
                    return@finished
                }
                this.scope = scope
                this.down = down
                this.up = up
                this.label = 2
                outcome = scope!!.awaitPointerEvent(PointerEventPass.Initial, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        // This is reached only after an event whose changes all passed; down is the change from
        // the first await.
        val distance = Offset.d(up!!.position, down!!.position)
        chat.messageUpdates.setValue(Offset(distance))
        return Unit
    }
}
