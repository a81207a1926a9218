package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A one-argument predicate selected by kind. Kind 26 is AttestManager's signing rule: a request is
 * signed when its URL goes to the API's host (Endpoints.baseUrl) or one of its subdomains.
 */
class PredicateLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        26 -> {
            val host = (value as HttpUrl).host
            val apiHost = Endpoints.baseUrl().toHttpUrl().host
            host.equals(apiHost, ignoreCase = true) || host.endsWith(".$apiHost", ignoreCase = true)
        }
        else -> throw IllegalStateException("unbuilt kind $kind")
    }
}
