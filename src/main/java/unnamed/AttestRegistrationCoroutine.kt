package unnamed

import android.os.SystemClock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import java.util.concurrent.CancellationException

internal suspend fun registerWithAttest(
    registrar: AttestManager,
    key: String,
    origin: AttestRequest
): VerifyResult {
    // Locale.ROOT keeps the key the same on every device locale, for example where "I" does not
    // lowercase to "i".
    val lowerKey = key.lowercase(Locale.ROOT)
    val cache = registrar.registrationCache
    // A non-null cacheKey wins over the per-key stats entry for every key.
    val cachedHash = cache.cacheKey ?: cache.stats[lowerKey]
    if (cachedHash != null) {
        // add is false for a pair already seen, so the listener fires once per key and hash. The
        // retry failure is still returned each time.
        if (registrar.registeringHosts.add("$lowerKey $cachedHash")) {
            val hash = cachedHash
            registrar.listener.invoke(key, origin, hash)
        }

        val hash = cachedHash
        return AttestManager.retryFailure(hash)
    }

    registrar.appScope.invoke(key, origin)
    val requestTime = SystemClock.elapsedRealtime()
    val countBefore = cache.listeners[lowerKey]?.get() ?: 0
    val result = try {
        registrar.requestAttestation(key)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        Logger.ensureInitialized()
        Logger.instance.log(4, "[Attest] registration crashed for $key: ${t.message}")
        val e = t
        AttestFailure(
            AttestError(
                DeviceKind.RETRY,
                "client_${e::class.java.simpleName}",
                cause = e
            )
        )
    }
    val duration = SystemClock.elapsedRealtime() - requestTime
    val countAfter = cache.listeners[key.lowercase(Locale.ROOT)]?.get() ?: 0
    // Another registration for the same key ran while this one was in flight
    val coalesced = countAfter > countBefore

    when (result) {
        is AttestSuccess -> registrar.connectivity.invoke(key, origin, duration, coalesced)
        is AttestFailure -> registrar.timeProvider.report(key, origin, result.error, duration, coalesced)
    }
    return result
}
