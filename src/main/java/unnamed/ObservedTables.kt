package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * Observer counts of [tableCount] tables and which of them were last synced as observed. [lock]
 * guards the counts; [syncLock] keeps two syncs apart.
 */
class ObservedTables(tableCount: Int) {
    @JvmField val lock = ReentrantLock()
    @JvmField val syncLock = ReentrantLock()
    @JvmField var syncing = false
    @JvmField var needsSync = false
    @JvmField val observerCounts = LongArray(tableCount)
    @JvmField val syncedStates = BooleanArray(tableCount)
}

/** What a sync does for one table. */
enum class TableOperation {
    NO_OP,
    ADD,
    REMOVE,
}

/** Tracks observed tables; a sync starts or stops tracking each changed table inside its transaction (runSteps). */
interface TableTracker {
    val tableStates: ObservedTables

    suspend fun startTracking(connection: DatabaseConnection, tableId: Int)

    suspend fun stopTracking(connection: DatabaseConnection, tableId: Int)
}
