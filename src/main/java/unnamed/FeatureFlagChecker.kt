/*
 * Reports whether a feature is on. It returns false if no registered service is active or the
 * gate's flag is false; otherwise it returns true when a random draw is at most the gate's
 * unit-range value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class FeatureFlagChecker(
    val configStore: ReceiverRegistration,
    val remoteSource: RemoteSource,
    val gate: ScorePairSource,
    val dispatcher: DispatcherProvider,
    val jobContext: CoroutineContext,
) {
    suspend fun isEnabled(): Boolean {
        val isAnyGated = ServiceRegistry.getAll().values.any { it.state.isActive() }
        if (!isAnyGated) {
            return false
        }
        gate.awaitBoth()
        // A null primary flag falls back to the fallback flag, and when both are null the feature
        // counts as enabled.
        val enabled = gate.primary.readFlag() ?: gate.fallback.readFlag() ?: true
        if (!enabled) {
            return false
        }
        return randomThreshold <= gate.firstInUnitRange()
    }

    companion object {
        val defaultIndex: Int = 0
        /**
         * Drawn once when the companion loads, so every call compares against the same number in
         * [0, 1); a draw of 0.3 against 0.5 passes.
         */
        val randomThreshold: Double = Math.random()
    }
}
