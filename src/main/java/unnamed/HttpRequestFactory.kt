/*
 * Builds and converts requests: an app-indexing POST for the graph client, a conversion of a
 * response into ResponseInfo, and a plain HTTP request built from a RequestSpec. The methods keep
 * no state; the first reads the app context and the current device session to fill its parameters.
 */
package unnamed

import android.content.pm.PackageManager
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale

object HttpRequestFactory {

    @JvmStatic
    fun buildAppIndexingRequest(
        tree: String,
        token: z5,
        appId: String
    ): h25 {
        // The path is the app id followed by /app_indexing, formatted with Locale.US, e.g.
        // "123/app_indexing".
        val request = GraphRequestFactory.createPost(
            token,
            String.format(
                Locale.US,
                "%s/app_indexing",
                *Arrays.copyOf(arrayOf<Any?>(appId), 1)
            ),
            null,
            null
        )
        val params = request.parameters
        params.putString("tree", tree)
        val context = as3.applicationContext()
        var ste = ""
        try {
            // If the package is not found, the exception is swallowed and app_version is sent as
            // an empty string.
            ste = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        params.putString("app_version", ste)
        params.putString("platform", "android")
        params.putString("request_type", "app_indexing")
        params.putString("device_session_id", DeviceSession.currentId())
        request.parameters = params
        request.setCallback(
            GraphCallback(
                2
            )
        )
        return request
    }

    @JvmStatic
    fun convertToRequest(response: b29): ResponseInfo {
        val code: Int = response.code
        val sentMillis: Long = response.sentAtMillis
        val receivedMillis: Long = response.receivedAtMillis
        val headers = response.headers

        // Header names are lower-cased; values of repeated names are grouped in order
        val map = LinkedHashMap<String, MutableList<String>>()
        for (header in headers) {
            val name = header.first
            val value = header.second

            val key = name.lowercase(
                Locale.ROOT
            )

            // Example: "Set-Cookie: a" then "set-cookie: b" give one key "set-cookie" mapped to
            // [a, b], in arrival order.
            map.getOrPut(key) { ArrayList() }.add(value)
        }

        val ve = HeaderMap(MapFactory.copyOf(map))
        val source = response.body?.source()
        // A response without a body yields a null body wrapper rather than an empty one.
        val ht = if (source != null) BodyWrapper(source) else null
        return ResponseInfo(code, sentMillis, receivedMillis, ve, ht, response)
    }

    @JvmStatic
    suspend fun buildHttpRequest(spec: RequestSpec): HttpRequest {
        val pn = Builder2(3)
        pn.url(spec.url)
        val s = spec.method
        // No body is attached, only the method name from the spec.
        pn.method(s, null)
        val c = spec.headers
        val headersBuilder = HeadersBuilder()
        for ((key, values) in c.data) {
            for (value in values) {
                // Each value of a multi-valued header is added as its own entry, keeping its
                // order.
                headersBuilder.add(key, value)
            }
        }
        val o = Headers2.build(headersBuilder)
        pn.headers = Headers2.toBuilder(o)
        return HttpRequest(pn)
    }
}
