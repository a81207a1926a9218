package unnamed

/**
 * Why an attest registration or a signed request failed: the server's action and reason, the HTTP
 * code and URL when a response came, and the exception when one was thrown.
 */
data class AttestError(
    @JvmField val action: ErrorActions,
    @JvmField val reason: String?,
    @JvmField val code: Int? = null,
    @JvmField val url: String? = null,
    @JvmField val cause: Throwable? = null
)
