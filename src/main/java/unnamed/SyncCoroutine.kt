package unnamed

import com.norrebex.gradient.photo.beautification.core.features.Feature
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/**
 * The remote side of the features load that RemoteSyncTask.onResult launches: the features JSON
 * at the task's endpoint is fetched from the current CDN host with the task's client and parsed
 * with its parser. The list goes to the loader (which falls back to the bundled features when it
 * is empty); any failure goes to the error block, which records it and retries from the bundle.
 */
class SyncCoroutine(
    private val task: RemoteSyncTask,
    private val onError: CrashRecordingContinuation,
    private val onSuccess: FeatureGroupLoader
) {
    fun block(): suspend CoroutineScope.() -> Unit = { run() }

    suspend fun run() {
        val features: List<Feature>
        try {
            val request = Request.Builder().url("https://" + CdnHostRegistry.currentHost + task.endpoint).build()
            val body = task.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code + " for " + task.endpoint)
                response.body!!.string()
            }
            features = task.credentials.parse(Feature::class.java, body)
        } catch (error: Exception) {
            task.store.onError(error)
            (onError as suspend (Exception) -> Any?).invoke(error)
            return
        }
        onSuccess.invoke(features)
    }
}
