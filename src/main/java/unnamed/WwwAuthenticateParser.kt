package unnamed

import okhttp3.Headers.Companion.headersOf
import okhttp3.internal.http.parseChallenges

/**
 * Reads the attest server's action and reason from a WWW-Authenticate header (auth params
 * action="..." and reason="..."), with OkHttp's challenge parser. Null when no challenge carries
 * either param, so the caller falls back to the JSON body.
 */
object WwwAuthenticateParser {

    fun parse(header: String): AttestError? {
        val params = headersOf("WWW-Authenticate", header).parseChallenges("WWW-Authenticate")
            .map { it.authParams }
            .firstOrNull { "action" in it || "reason" in it }
            ?: return null
        return AttestError(ErrorActions.fromValue(params["action"]), params["reason"])
    }
}
