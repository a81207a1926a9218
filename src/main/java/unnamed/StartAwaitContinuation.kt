/*
 * Runs a block against a Database inside a TransactionScope as a resumable state machine. Without
 * inTransaction the block gets the scope's connection directly. Otherwise a read-only call runs
 * the block in a DEFERRED transaction and returns its result. A write call first asks whether the
 * scope is already in a transaction and, if not, syncs the change tracker's observer. It then runs
 * the block in an IMMEDIATE transaction and asks again afterwards; if the scope is no longer in a
 * transaction, the observer is refreshed. label records where to resume after each suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartAwaitContinuation(
    val inTransaction: Boolean,
    val readOnly: Boolean,
    val database: Database,
    completion: Continuation<*>?,
    val block: (Any?) -> Any?,
    val kind: Int
) : SuspendBlockBase(2, completion), Function2<Any?, Any?, Any?> {

    var transactionType: TransactionType? = null
    var label: Int = 0
    /**
     * Holds the scope until the transaction has run, then the block's result while the final state
     * check is pending.
     */
    var scopeOrResult: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val self = when (kind) {
            0 -> StartAwaitContinuation(inTransaction, readOnly, database, completion, block, 0)
            else -> StartAwaitContinuation(inTransaction, readOnly, database, completion, block, 1)
        }
        self.scopeOrResult = value
        return self
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as TransactionScope, completion as Continuation<*>) as StartAwaitContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = result
        var returnValue: Any? = null
        var scope: TransactionScope? = null
        var type: TransactionType? = null
        // 0: check transaction state, 1: run the block, 2: after the block, 3: finish
        var step: Int
        // Labels 1 to 4 resume after the first state check, the observer sync, runTransaction and
        // the final state check, and each maps onto the local step below.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val current = scopeOrResult as TransactionScope
                scope = current
                if (!inTransaction) {
                    // Outside a transaction the block's result is returned directly, with no
                    // tracker sync or refresh.
                    return block((current as ConnectionHandle).connection())
                }
                type = if (readOnly) TransactionType.DEFERRED else TransactionType.IMMEDIATE
                // A read-only call skips the state check and sync and goes straight to running the
                // block.
                if (readOnly) {
                    step = 1
                } else {
                    scopeOrResult = current
                    transactionType = type
                    label = 1
                    val active = current.isInTransaction(this)
                    if (active === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value = active
                    step = 0
                }
            }
            1 -> {
                type = transactionType
                scope = scopeOrResult as TransactionScope
                ResultChecks.throwOnFailure(result)
                step = 0
            }
            2 -> {
                type = transactionType
                scope = scopeOrResult as TransactionScope
                ResultChecks.throwOnFailure(result)
                step = 1
            }
            3 -> {
                scope = scopeOrResult as TransactionScope
                ResultChecks.throwOnFailure(result)
                step = 2
            }
            4 -> {
                returnValue = scopeOrResult
                ResultChecks.throwOnFailure(result)
                step = 3
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 0) {
            // The observer is synced only when the scope reported it was not already inside a
            // transaction.
            if (!(value as Boolean)) {
                val tracker = database.changeTracker()
                scopeOrResult = scope
                transactionType = type
                label = 2
                if (tracker.observer.sync(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            step = 1
        }
        if (step == 1) {
            val body = TransactionBody(null, block, if (kind == 0) 0 else 1)
            scopeOrResult = scope
            // transactionType is cleared because resuming at label 3 does not read it.
            transactionType = null
            label = 3
            value = scope!!.runTransaction(type, body, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            step = 2
        }
        if (step == 2) {
            // Read-only results return at once, so no refresh happens for them.
            if (readOnly) {
                return value
            }
            // The result is parked in scopeOrResult so it survives a suspension in the second
            // isInTransaction call.
            scopeOrResult = value
            label = 4
            val active = scope!!.isInTransaction(this)
            if (active === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            returnValue = value
            value = active
        }
        // Refresh runs only when the scope reports no transaction after the block, so a call
        // nested in an outer transaction does not trigger it.
        if (!(value as Boolean)) {
            val tracker = database.changeTracker()
            tracker.observer.refresh(tracker.onRefreshStart, tracker.onRefreshEnd)
        }
        return returnValue
    }
}
