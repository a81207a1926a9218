package unnamed

/**
 * What the attest server asks the client to do after a failure. value is the server's "action"
 * string (AttestErrorResponse.action) and the label the analytics events carry.
 */
enum class ErrorActions(@JvmField val value: String) {
    RETRY("retry"),
    UNKNOWN("unknown");

    companion object {
        /** An action the client does not know, or none, is UNKNOWN. */
        @JvmStatic
        fun fromValue(value: String?): ErrorActions = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
