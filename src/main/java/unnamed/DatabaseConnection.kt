package unnamed

/** A database connection as the observed-table sync (ContinuationWorker kind 26) uses it. */
interface DatabaseConnection {
    suspend fun isInTransaction(): Boolean

    suspend fun withTransaction(type: TransactionType, block: suspend () -> Unit)
}

/** How a transaction begins: DEFERRED takes locks when first needed, IMMEDIATE takes the write lock at once. */
enum class TransactionType {
    DEFERRED,
    IMMEDIATE,
}
