package unnamed

/**
 * Asks Play Integrity for a token over the given request value; null when none came.
 */
fun interface AttestProvider {
    suspend fun requestToken(nonce: String): String?
}
