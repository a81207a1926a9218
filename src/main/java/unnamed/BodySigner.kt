package unnamed

import okhttp3.HttpUrl

/**
 * The string a request's X-Attest-Assertion signs: the timestamp, host, path and query, one per
 * line. The tree shows no server format; this is the plainest one over what the caller passes.
 */
object BodySigner {

    fun canonicalize(url: HttpUrl, timestamp: Long): String =
        "$timestamp\n${url.host}\n${url.encodedPath}\n${url.encodedQuery.orEmpty()}"
}
