/*
 * Runs a suspending transform on the held value under the mutex, failing once initialization is
 * flagged complete, and returns whatever the holder contains afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataUpdater(
    val lock: Mutex,
    val initState: InitState,
    val dataHolder: Ref.ObjectRef<Any?>,
    val dataFlow: DataWriter,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun updateData(transform: ElreLioSuspendLambda): Any? {
        val function = transform as suspend (Any?) -> Any?
        return lock.withLock {
            check(!initState.flag) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val replacement = function(dataHolder.element)
            // Uses equals, so an equal result skips the write and keeps the old instance held;
            // because the write comes first, a throwing write leaves the holder unchanged.
            if (replacement != dataHolder.element) {
                dataFlow.write(replacement, false)
                dataHolder.element = replacement
            }
            dataHolder.element
        }
    }
}
