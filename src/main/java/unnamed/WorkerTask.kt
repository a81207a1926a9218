package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Written from its caller, SuspendTaskContinuation kind 24 (TypedDelegate2.downloadAll, the files
 * download manager that StartupTasks uses to fetch the filter packs): the block run on the IO
 * dispatcher that downloads [url] into the file at [path]. The parent directories are made as
 * needed. A failed request or an error status throws, and the caller counts the failure by its
 * exception. The caller passes the local path first (its carrier, which downloadAll fills with the
 * path) and the remote URL second (its subject, also the in-flight key).
 */
class WorkerTask(
    @JvmField val path: String?,
    @JvmField val url: String?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val request = Request.Builder().url(url!!).get().build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP " + response.code + " for " + url)
            }
            val file = File(path!!)
            file.parentFile?.mkdirs()
            response.body!!.byteStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val client = OkHttpClient()
    }
}
