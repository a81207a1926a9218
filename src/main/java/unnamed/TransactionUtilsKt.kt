/*
 * Picks coroutine contexts for analytics database work and runs blocks inside transactions, either
 * blocking or suspending. transactionContext reads any enclosing TransactionContextElement from
 * the caller. performTransactionSuspend takes a direct runInTransaction path when the database is
 * open, writable and attached, and otherwise switches to a context from transactionContext.
 * performTransaction and queryCursor first run checkOpen and checkLocked.
 */
package unnamed

import android.database.Cursor
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

@JvmField
var dispatcherHolder: DispatcherHolder? = null

/**
 * Open with an enclosing transaction: scope context plus the outer one, whose elements win on
 * conflicts. Open without one: db.transactionContext when inTransaction, else the scope context.
 * Closed: scope context plus any outer context.
 */
suspend fun transactionContext(
    db: AnalyticsDatabase,
    inTransaction: Boolean,
): CoroutineContext {


    val element = coroutineContext[TransactionContextElement.Key]
    val outerContext = element?.transactionContext
    if (db.isOpen()) {
        if (outerContext != null) {

            return db.coroutineScope.coroutineContext.plus(outerContext)


        }

        if (inTransaction) {
            return db.transactionContext
        }
        return db.coroutineScope.coroutineContext

    }

    return db.coroutineScope.coroutineContext
        .plus(outerContext ?: EmptyCoroutineContext)
}


/**
 * Blocks the calling thread until the transaction block finishes, using the held context or an
 * empty one when none is stored.
 */
fun performTransaction(
    db: AnalyticsDatabase,
    inTransaction: Boolean,
    exclusive: Boolean,
    block: (Any?) -> Any?,
): Any? {

    db.checkOpen()
    db.checkLocked()

    val coroutineContext = db.coroutineContextHolder.get()
        ?: EmptyCoroutineContext

    return BlockingRunner.run(
        BlockingTransactionBlock(coroutineContext, db, exclusive, inTransaction, block, null)
    )

}


suspend fun performTransactionSuspend(
    db: AnalyticsDatabase,
    inTransaction: Boolean,
    exclusive: Boolean,
    block: (Any?) -> Any?,
): Any? {


    // Only this fast path skips the context switch below.
    if (db.isOpen() && db.isWritable() && db.isAttached()) {

        return db.runInTransaction(
            inTransaction,
            StartAwaitContinuation(exclusive, inTransaction, db, null, block, 1)
        )

    }
    val context = transactionContext(db, exclusive)

    return withContext(context, ResultHolder(null, db, inTransaction, exclusive, block))

}


/**
 * The query goes to the writable database, and the caller owns the returned Cursor and must close
 * it.
 */
fun queryCursor(db: AnalyticsDatabase, query: SqlQuery): Cursor {


    db.checkOpen()
    db.checkLocked()
    return db.openHelper.writableDatabase.query(query)

}
