package unnamed

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * AttestManager's in-process registration state: challenges per host, Play request counts per
 * host, and the refusals that stop further registrations until the process ends.
 */
class RegistrationCache {
    /** Monotonic milliseconds, the clock of the other attest timers. */
    val clock: () -> Long = SystemClock::elapsedRealtime
    val challenges = ConcurrentHashMap<String, CacheEntry>()
    val playRequestCounts = ConcurrentHashMap<String, AtomicInteger>()
    /** Hosts (lowercase) whose registration was refused, with the reason. */
    val refusedHosts = ConcurrentHashMap<String, String>()
    /** Set when Play refused for every host. */
    @Volatile
    var refusedReason: String? = null
}
