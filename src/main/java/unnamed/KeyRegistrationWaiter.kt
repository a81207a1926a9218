/*
 * Gets an attest key id for one product, running at most one registration per product at a time
 * through a Mutex kept in the manager's pendingRequests map. run first compares the manager's
 * failure counter with the given generation, and if it has moved and a valid key id exists,
 * returns that id at once. Otherwise it waits up to 150 seconds for the lock, checks again, and
 * then either reuses a key registered meanwhile or calls registerWithAttest on the IO dispatcher,
 * always unlocking in finally.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class KeyRegistrationWaiter(
    private val attestManager: AttestManager,
    private val keyProductId: String,
    private val generation: Int,
    private val request: AttestRequest
) {

    suspend fun run(): String? {
        val generationAtStart = generation
        val manager = attestManager
        val productId = keyProductId
        val registrationRequest = request

        val counter = manager.getFailureCounter(productId)
        if (counter.get() != generationAtStart) {
            val alreadyRegisteredKeyId = manager.getValidKeyId(productId)
            if (alreadyRegisteredKeyId != null) {
                AppLogger.ensureInitialized()
                AppLogger.instance.log(4, "[Attest] registration for $productId already refreshed")
                return alreadyRegisteredKeyId
            }
        }

        // The product id is lowercased, so ids that differ only in case share one lock.
        val lock = manager.pendingRequests.getOrPut(productId.lowercase()) { Mutex() }
        // Set once the per-product lock is held; stays false when the wait timed out
        var isKeyRegistrationFinished = false
        // When the timeout cancels the wait, the lock was never taken, so the early return skips
        // the unlock in finally.
        withTimeoutOrNull(150000L) {
            lock.lock()
            isKeyRegistrationFinished = true
        }
        if (!isKeyRegistrationFinished) {
            AppLogger.ensureInitialized()
            AppLogger.instance.log(4, "[Attest] registration for $productId still running after 150000ms, not waiting")
            return null
        }

        val result: RegistrationResult = try {
            // The same check again under the lock: an earlier holder may have changed the counter
            // and stored a valid key, which is reused instead of registering a second time.
            val successfullyRegisteredKeyId: String? = if (counter.get() != generationAtStart) {
                manager.getValidKeyId(productId)
            } else null

            if (successfullyRegisteredKeyId != null) {
                AppLogger.ensureInitialized()
                AppLogger.instance.log(4, "[Attest] $productId registered while waiting for the lock")
                // Remaining lifetime is the stored expiry minus server time, floored at 0; a
                // missing or non-positive expiry gives 0, and an expiry of 1000 with server time
                // 940 gives 60.
                val timeRemaining = PrefsStore.getLong(
                    manager.prefs,
                    "attest_key_expires_at." + productId.lowercase(),
                    0L
                ).takeIf { it > 0L }
                    ?.let { (it - ColorPalette.serverTimeSeconds(manager.prefs)).coerceAtLeast(0L) } ?: 0L
                RegistrationSuccess(successfullyRegisteredKeyId, timeRemaining)
            } else {
                withContext(Dispatchers.IO) {
                    registerWithAttest(manager, productId, registrationRequest)
                }
            }
        } finally {
            lock.unlock()
        }

        // A Failure gives null, the same result as the timeout path.
        return when (result) {
            is RegistrationSuccess -> result.keyId
            is Failure -> null
        }
    }
}
