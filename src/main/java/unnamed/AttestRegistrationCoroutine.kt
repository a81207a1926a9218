/*
 * Registers a key through the attestation manager, returning a retry failure straight away when
 * the cache already holds a refusal for it. In that case the listener is told only the first time
 * a given key and refusal pair is seen. Otherwise it notifies appScope and times
 * requestAttestation. Any non-cancellation throwable becomes a RETRY failure. The outcome is
 * reported with the elapsed time and whether the key's play request count grew during the call.
 */
package unnamed

import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import java.util.concurrent.CancellationException

internal suspend fun registerWithAttest(
    registrar: AttestManager,
    key: String,
    origin: AttestRequest
): RegistrationResult {
    // Cache lookups use the key lowercased with the root locale, so "Host" and "host" share
    // entries. The listener and the reporters still receive the key as passed in.
    val lowerKey = key.lowercase(Locale.ROOT)
    val cache = registrar.registrationCache
    // A non-null refusedReason wins over the host's refusedHosts entry for every key.
    val cachedHash = cache.refusedReason ?: cache.refusedHosts[lowerKey]
    if (cachedHash != null) {
        // The listener fires only when add reports a new "key hash" entry, so repeated refusals
        // for the same pair return without notifying again.
        if (registrar.registeringHosts.add("$lowerKey $cachedHash")) {
            val hash = cachedHash
            registrar.listener.invoke(key, origin, hash)
        }

        val hash = cachedHash
        return AttestManager.retryFailure(hash)
    }

    registrar.appScope.invoke(key, origin)
    val requestTime = SystemClock.elapsedRealtime()
    // Read before the request so the later comparison can tell whether another request was counted
    // meanwhile, e.g. 2 before and 3 after marks the result as coalesced.
    val countBefore = cache.playRequestCounts[lowerKey]?.get() ?: 0
    val result = try {
        registrar.requestAttestation(key)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        AppLogger.ensureInitialized()
        AppLogger.instance.log(4, "[Attest] registration crashed for $key: ${t.message}")
        val e = t
        // The error code carries the throwable's class name, e.g. "client_IOException", and the
        // throwable itself is kept as the cause.
        Failure(
            AttestError(
                ErrorActions.RETRY,
                "client_${e::class.java.simpleName}",
                cause = e
            )
        )
    }
    val duration = SystemClock.elapsedRealtime() - requestTime
    val countAfter = cache.playRequestCounts[key.lowercase(Locale.ROOT)]?.get() ?: 0
    // Another registration for the same key ran while this one was in flight
    val coalesced = countAfter > countBefore

    when (result) {
        is RegistrationSuccess -> registrar.connectivity.invoke(key, origin, duration, coalesced)
        is Failure -> registrar.timeProvider.report(key, origin, result.error, duration, coalesced)
    }
    return result
}
