/*
 * withLock suspends until Mutex2 is held, then returns a LockHandle around it.
 */
package unnamed

class SuspendResultHolder {
    val lock = Mutex2()

    suspend fun withLock(): LockHandle {
        lock.lock()
        return LockHandle(lock)
    }
}
