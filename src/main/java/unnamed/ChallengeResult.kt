package unnamed

/**
 * The reply to an attest challenge request: the challenge (null when refused or malformed), the
 * HTTP code and the failure reason ("" on success).
 */
data class ChallengeResult(val challenge: String?, val code: Int, val reason: String)
