package unnamed

/**
 * Receives a failed attest registration: host, trigger, error, duration in ms, and whether a
 * Play request for the host was made meanwhile.
 */
fun interface TimeProvider {
    fun report(host: String, request: AttestRequest, error: AttestError, durationMs: Long, coalesced: Boolean)
}
