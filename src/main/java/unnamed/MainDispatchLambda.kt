/*
 * Runs a restricted suspend body that tracks one pointer for a DragEventHandler. It waits for a
 * first down and records that entry's id and position on the handler. It then keeps reading
 * Main-pass events and follows a pressed change, preferring the one whose id is already active.
 * label records which suspension point a resume returns to: 1 after the down wait, 2 after each
 * event wait. cursor carries the DependencyContainer scope across suspensions, and the body ends
 * by setting activePointerId to -1 once no change is pressed.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function2

// One class for two restricted coroutine bodies; kind selects which one runs. Kind 1 (androidx.core
// View.allViews) is library code: moved verbatim to librarykinds/MainDispatchLambdaLibraryKinds.kt.
class MainDispatchLambda(
    val subject: Any?,
    completion: Continuation<*>?,
    val kind: Int
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Continuation<Unit>?, Any?> {

    /**
     * Resume point: 0 before the first run, 1 while the down wait is pending, 2 while a later
     * event wait is pending; any other value reaches the illegal-state branch.
     */
    var label: Int = 0
    /**
     * Holds the DependencyContainer received in create; it must be set before invokeSuspend runs
     * with label 0, because that step casts it without a null check.
     */
    var cursor: Any? = null

    /**
     * Builds a fresh kind 0 instance that reuses the handler and stores the scope argument in
     * cursor; every other kind throws.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return when (kind) {
            0 -> {
                val lambda = MainDispatchLambda(subject as DragEventHandler, completion, 0)
                lambda.cursor = value
                lambda
            }
            else -> throw IllegalStateException("library kind " + kind)
        }
    }

    /**
     * Starts a new run by driving a fresh instance from create with Unit, so this instance's label
     * and cursor stay untouched.
     */
    override fun invoke(value: Any?, completion: Continuation<Unit>?): Any? {
        return when (kind) {
            0 -> (create(value as DependencyContainer, completion) as MainDispatchLambda).invokeSuspend(Unit)
            else -> throw IllegalStateException("library kind " + kind)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> invokeDependency(result)
            else -> throw IllegalStateException("library kind " + kind)
        }
    }

    private fun invokeDependency(result: Any?): Any? {
        val rootNode = subject as DragEventHandler
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var scope: DependencyContainer? = null

        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                scope = cursor as DependencyContainer
                cursor = scope
                label = 1
                // Label is set to 1 before the call so that, if awaitDown suspends, the resumed
                // value comes back through the label 1 branch as the down entry.
                val entry = GestureHelpers.awaitDown(scope, this, 2)
                if (entry === suspended) return suspended
                return continueDependency(entry as EntryHolder2, rootNode, suspended)
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return continueDependency(result as EntryHolder2, rootNode, suspended)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return continueDependencyLoop(result, rootNode, suspended)
            }
            else -> { Logger2.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
        }
    }

    private fun continueDependency(
        entry: EntryHolder2,
        rootNode: DragEventHandler,
        suspended: CoroutineSingletons
    ): Any? {
        rootNode.activePointerId = entry.id
        rootNode.lastPosition = entry.position
        val scope = cursor as DependencyContainer
        cursor = scope
        label = 2
        // Label 2 makes every later resume land in the loop with the event batch as its result.
        val next = scope.awaitEvent(EventPass.Main, this)
        if (next === suspended) return suspended
        return continueDependencyLoop(next, rootNode, suspended)
    }

    private fun continueDependencyLoop(result: Any?, rootNode: DragEventHandler, suspended: CoroutineSingletons): Any? {
        var current: Any? = result
        do {
            // Keeps only the pressed changes of this batch, in their original order.
            val source = (current as ValueList).changes
            val list = ArrayList<Any?>(source.size)
            val size = (source as Collection<*>).size
            for (i1 in 0 until size) {
                val item = source[i1]
                if ((item as EntryHolder2).pressed) {
                    list.add(item)
                }
            }
            val size1 = list.size
            var found: Any? = null
            var i = 0
            // Prefer the entry that is already being followed.
            while (true) {
                if (i >= size1) { found = null; break }
                found = list[i]
                if (CollectionArrays.sameId((found as EntryHolder2).id, rootNode.activePointerId)) break
                i++
            }
            // Example: with pressed ids 3 and 5 and activePointerId 5, entry 5 is chosen; with
            // activePointerId 7 nothing matches, and the fallback from ListHelpers.elementOrNull
            // is taken.
            var entry = found as EntryHolder2?
            if (entry == null) {
                entry = ListHelpers.elementOrNull(list) as EntryHolder2?
            }
            if (entry != null) {
                rootNode.activePointerId = entry.id
                rootNode.lastPosition = entry.position
            }
            // With no pressed change left, the tracked pointer is cleared to -1 and the body
            // finishes with Unit.
            if (list.isEmpty()) {
                rootNode.activePointerId = -1L
                return Unit
            }
            val scope = cursor as DependencyContainer
            cursor = scope
            label = 2
            val next = scope.awaitEvent(EventPass.Main, this)
            current = next
        } while (next !== suspended)
        return suspended
    }
}
