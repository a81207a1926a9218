/*
 * Runs one remote image-processing job on the bitmap in `input` and stores the resulting bitmap,
 * or null, in `result`. `run` may swap the input for a mask from the repository, then blocks on
 * `runPipeline`. For `ModelUrl.Exec` the pipeline sends the image to a process endpoint in one
 * step; for `ModelUrl.Process` it uploads first unless `style` already gives a photo id, then
 * processes. It then downloads the returned image URL, or its fallback URL. Each step goes through
 * `runWithFallback`, which tries hosts in order using the three-way `RemoteResult` outcome, while
 * `listener` and `repository` record every start, success and failure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.norrebex.gradient.photo.mirenor.api.domain.FeatureResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * `api` may be null; every request method then returns a non-retryable failure with code 0.
 * `cacheKey` tags every listener and repository event of this operation.
 */
class RemoteProcessingOperation(
    context: Context,
    val api: ColorPalette?,
    val cacheKey: String,
    val modelUrl: ModelUrl,
    val style: String?,
    val useCache: Boolean,
    val repository: AnalyticsEventSink,
    val listener: MessageSink?
) : BaseOperation() {
    /**
     * Set this before `run`. Its values become the comma-joined `bbox` request parameter, and null
     * leaves that parameter out.
     */
    @JvmField var boundingBox: IntArray? = null

    /**
     * HTTP codes that make it worth trying the next host; every other non-success code ends the
     * attempt as a final failure.
     */
    val retryableCodes = setOf(403, 502, 503, 504)

    override fun run() {
        // With no bitmap input the operation returns at once and leaves `result` unchanged.
        val sourceBmp = this.input as Bitmap? ?: return
        repository.onBitmapLoaded(cacheKey, sourceBmp, NetworkProtocol.HTTP)

        // When the repository supplies a mask, the model receives the mask instead of the source
        // bitmap.
        val mask = repository.compressScratch(sourceBmp, cacheKey)

        // The mask is stretched to the exact source size, without keeping its aspect ratio. For
        // example, a 512x512 mask for a 1024x768 source becomes 1024x768.
        val modelInputBmp = if (mask != null) {
            Bitmap.createScaledBitmap(mask, sourceBmp.width, sourceBmp.height, true)
        } else {
            sourceBmp
        }

        // `runBlocking` holds the calling thread until every pipeline request has finished. The
        // cast expects the downloaded value, which `processFromUrl` delivers as a Bitmap.
        this.result = try {
            runBlocking {
                runPipeline(modelInputBmp)
            } as Bitmap?
        } catch (e: Throwable) {
            // Any throwable from the pipeline, including a failed cast, is logged to the
            // repository and Crashlytics, and the result becomes null.
            repository.logErrorEvent(cacheKey, e, NetworkProtocol.HTTP)
            FirebaseCrashlytics.getInstance().recordException(e)
            AppLogger.log(
                Log.INFO,
                "[RemoteProcessing] error: ${e.message}"
            )
            null
        }
    }

    override fun getName(): String {
        return "RemoteProcessingOperation"
    }

    /**
     * Downloads and decodes the image at `url` and returns it as `RemoteSuccess(Bitmap)`. A timing
     * event is logged only when both analytic strings are non-null.
     */
    suspend fun processFromUrl(
        url: String,
        cerberusApiName: String,
        analyticEventCategory: String?,
        analyticEventLabel: String?
    ): RemoteResult = if (api == null) {
        // Code 0 marks a failure with no HTTP status. Because it is non-retryable,
        // `runWithFallback` stops at the first entry.
        RemoteFailure(RemoteError(code = 0, message = "cerberusApi == null"))
    } else {
        val remoteUri = Uri.parse(url)
        // Host and path fall back to "unknown" when the URI has none, so listener calls never
        // receive null.
        listener?.onRequestStarted(remoteUri.host ?: "unknown", remoteUri.path ?: "unknown", cacheKey)
        val startTime = System.currentTimeMillis()
        val response = try {
            withContext(Dispatchers.IO) {
                api.downloadFile(url, null)
            }
        } catch (e: Exception) {
            // A transport exception returns at once as a retryable failure, so the next URL in the
            // list gets a try.
            return handleError(remoteUri.host ?: "unknown", url, e)
        }
        if (!response.isSuccessful && listener != null) {
            listener.onRequestFailed(remoteUri.host ?: "unknown", remoteUri.path ?: "unknown", cacheKey, "response code = ${response.code}")
        }
        if (response.isSuccessful) {
            val bitmap = withContext(Dispatchers.IO) {
                ColorPalette.decodeBitmap(response)
            }

            if (bitmap == null) {
                RemoteFailure(response.buildError("failed to decode downloaded photo"))
            } else {
                listener?.onRequestSucceeded(remoteUri.host ?: "unknown", remoteUri.path ?: "unknown", cacheKey)

                if (analyticEventCategory != null && analyticEventLabel != null) {
                    // The reported duration is the wall time since the request started. For example,
                    // 300 ms elapsed gives 300.
                    val endTime = System.currentTimeMillis()

                    repository.logRequestEvent(
                        cacheKey,
                        cerberusApiName,
                        analyticEventCategory,
                        analyticEventLabel,
                        endTime - startTime,
                        NetworkProtocol.HTTP
                    )
                }

                RemoteSuccess(bitmap)
            }
        } else {
            // Only this branch closes the response explicitly; the success branch hands it to
            // `decodeBitmap`.
            response.close()
            // For example, 503 yields a retryable failure and the fallback URL is tried next,
            // while 404 yields a final failure.
            if (response.code in retryableCodes) {
                RemoteRetryableFailure(response.buildError(response.message))
            } else {
                RemoteFailure(response.buildError(response.message))
            }
        }
    }

    /**
     * Uploads the bitmap and returns `RemoteSuccess` holding the server's photo id as a String.
     */
    suspend fun uploadPhoto(
        serverName: String,
        url: String,
        bitmap: Bitmap
    ): RemoteResult = if (api == null) {
        RemoteFailure(RemoteError(code = 0, message = "cerberusApi == null"))
    } else {
        val uri = Uri.parse(url)
        listener?.onRequestStarted(serverName, uri.path ?: "unknown", cacheKey)
        val response = try {
            withContext(Dispatchers.IO) {
                api.upload(serverName, url, bitmap)
            }
        } catch (e: Exception) {
            return handleError(serverName, url, e)
        }

        if (response.isSuccessful) {
            // A response that cannot be parsed and a response without an id both count as failure.
            val photoId = api.parseUploadResponse(response)?.photoId
            if (photoId == null) {
                RemoteFailure(response.buildError("empty photo id"))
            } else {
                // Duration runs from request sent to response headers received, for example 1000
                // to 1450 gives 450 ms.
                val endTime = response.receivedResponseAtMillis
                val startTime = response.sentRequestAtMillis
                repository.logCompletedEvent(cacheKey, photoId, endTime - startTime, NetworkProtocol.HTTP)
                listener?.onRequestSucceeded(serverName, uri.path ?: "unknown", cacheKey)
                RemoteSuccess(photoId)
            }
        } else {
            when (response.code) {
                // 408 is not in `retryableCodes`. It is a final failure, but unlike the other
                // codes it is also reported through `handleStartExport`.
                408 -> {
                    val error = response.buildError(message = api.getErrorMessage(response))
                    repository.handleStartExport(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP)
                    listener?.onRequestFailed(serverName, uri.path ?: "unknown", cacheKey, "response code = ${response.code}")
                    RemoteFailure(error)
                }
                in retryableCodes -> {
                    listener?.onRequestFailed(serverName, uri.path ?: "unknown", cacheKey, "response code = ${response.code}")
                    RemoteRetryableFailure(response.buildError(message = api.getErrorMessage(response)))
                }
                else -> {
                    listener?.onRequestFailed(serverName, uri.path ?: "unknown", cacheKey, "response code = ${response.code}")
                    RemoteFailure(response.buildError(message = api.getErrorMessage(response)))
                }
            }
        }
    }

    /**
     * Sends the bitmap with `params` to a process endpoint in one request, and `handleResponse`
     * turns the reply into a `RemoteResult`.
     */
    suspend fun processImage(
        serverName: String,
        url: String,
        bitmap: Bitmap,
        params: LinkedHashMap<String, String>
    ): RemoteResult {
        return if (api == null) {
            RemoteFailure(RemoteError(code = 0, message = "cerberusApi == null"))
        } else {
            listener?.onRequestStarted(serverName, Uri.parse(url).path ?: "unknown", cacheKey)
            val cerberusResponse = try {
                withContext(Dispatchers.IO) {
                    api.process(serverName, url, bitmap, params)
                }
            } catch (e: Exception) {
                return handleError(serverName, url, e)
            }
            handleResponse(api, serverName, url, cerberusResponse)
        }
    }

    /**
     * The `cacheKey` parameter hides the property. `runPipeline` passes the uploaded photo id
     * here, while listener events still use the operation's own key through `this.cacheKey`.
     */
    suspend fun processWithParams(
        serverName: String,
        url: String,
        cacheKey: String,
        headers: Map<String, String>
    ): RemoteResult = if (api == null) {
        RemoteFailure(RemoteError(code = 0, message = "cerberusApi == null"))
    } else {
        listener?.onRequestStarted(serverName, Uri.parse(url).path ?: "unknown", this.cacheKey)
        val response = try {
            withContext(Dispatchers.IO) {
                api.process(serverName, url, cacheKey, headers)
            }
        } catch (e: Exception) {
            return handleError(serverName, url, e)
        }

        handleResponse(api, serverName, url, response)
    }

    /**
     * Turns every transport exception into a retryable failure, so network errors always move on
     * to the next host.
     */
    fun handleError(
        serverName: String,
        url: String,
        e: Exception
    ): RemoteRetryableFailure {
        val errorTypeName = NetworkErrorClassifier.describeNetworkError(null, e)
        val urlUri = Uri.parse(url)
        AppLogger.log(Log.INFO, "[RemoteProcessing] $errorTypeName on $serverName, switching host: ${e.message}")
        listener?.onRequestFailed(serverName, urlUri.path ?: "unknown", cacheKey, errorTypeName)
        // When the exception has no message, its class name is used, for example
        // "SocketTimeoutException".
        return RemoteRetryableFailure(RemoteError(code = 0, message = e.message ?: e::class.java.simpleName, throwable = e))
    }

    /**
     * Shared result handling for both process calls. A success carries the parsed
     * `FeatureResponse`.
     */
    fun handleResponse(
        cerberusApi: ColorPalette,
        serverName: String,
        url: String,
        cerberusResponse: okhttp3.Response
    ): RemoteResult {
        val uri = Uri.parse(url)
        return if (cerberusResponse.isSuccessful) {
            val featureResponse = cerberusApi.parseFeatureResponse(cerberusResponse)

            // A success status is still a failure when the body does not parse or has no
            // `imageUrl`.
            if (featureResponse?.imageUrl == null) {
                RemoteFailure(cerberusResponse.buildError("empty process response"))
            } else {
                // The timed event is logged only when the response carries a label.
                featureResponse.label?.let {
                    repository.logTimedEvent(
                        cacheKey,
                        featureResponse.imageUrl,
                        it,
                        cerberusResponse.receivedResponseAtMillis - cerberusResponse.sentRequestAtMillis,
                        NetworkProtocol.HTTP
                    )
                }
                listener?.onRequestSucceeded(serverName, uri.path ?: "unknown", cacheKey)
                RemoteSuccess(featureResponse)
            }
        } else {
            // Both branches report the failure to the listener the same way; only the retryability
            // differs.
            val returnError = when {
                cerberusResponse.code in retryableCodes -> {
                    listener?.onRequestFailed(serverName, uri.path ?: "unknown", cacheKey, "response code = ${cerberusResponse.code}")
                    RemoteRetryableFailure(cerberusResponse.buildError(cerberusApi.getErrorMessage(cerberusResponse)))
                }
                else -> {
                    listener?.onRequestFailed(serverName, uri.path ?: "unknown", cacheKey, "response code = ${cerberusResponse.code}")
                    RemoteFailure(cerberusResponse.buildError(cerberusApi.getErrorMessage(cerberusResponse)))
                }
            }
            returnError
        }
    }

    /**
     * Returns the downloaded bitmap, or null as soon as any stage gives up.
     */
    suspend fun runPipeline(bitmap: Bitmap): Any? {
        // A linked map keeps the insertion order of the parameters, with `is_male` before `bbox`.
        val params = linkedMapOf("is_male" to useCache.toString())
        // For example, a box of 10, 20, 110, 220 becomes "10,20,110,220".
        boundingBox?.let { params["bbox"] = it.joinToString(",") }
        var label: String? = null
        // A non-null `style` is taken as an existing photo id, so the upload step is skipped.
        var photoId: String? = style
        val imageUrl: String?
        val imageFallbackUrl: String?
        when (val model = modelUrl) {
            is ModelUrl.Exec -> {
                val result = runWithFallback(
                    ApiHostRegistry.current().toList(),
                    { error -> repository.logDetailedEvent(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP) },
                    { error -> repository.logDetailedEvent(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP) },
                    { host -> processImage(host, model.url.withHost(host), bitmap, params) }
                ) ?: return null
                val response = result.second as FeatureResponse
                imageUrl = response.imageUrl
                imageFallbackUrl = response.imageFallbackUrl
                label = response.label
            }
            is ModelUrl.Process -> {
                // An already uploaded photo is processed on any host, a fresh upload only on its own host
                var uploadHost: String? = null
                if (photoId == null) {
                    val uploaded = runWithFallback(
                        ApiHostRegistry.current().toList(),
                        { error -> repository.logStatusEvent(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP) },
                        { error -> repository.logStatusEvent(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP) },
                        { host -> uploadPhoto(host, model.uploadUrl.withHost(host), bitmap) }
                    ) ?: return null
                    // The upload host is kept so that processing goes to the host that holds the
                    // photo.
                    uploadHost = uploaded.first
                    photoId = uploaded.second as String?
                }
                val uploadedPhotoId = photoId ?: return null
                // After a fresh upload only that single host is tried. With a given photo id the
                // full host list is used.
                val hosts = if (uploadHost != null) listOf(uploadHost) else ApiHostRegistry.current().toList()
                val result = runWithFallback(
                    hosts,
                    { error -> repository.logDetailedEvent(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP) },
                    { error -> repository.logDetailedEvent(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP) },
                    { host -> processWithParams(host, model.processUrl.withHost(host), uploadedPhotoId, params) }
                ) ?: return null
                val response = result.second as FeatureResponse
                imageUrl = response.imageUrl
                imageFallbackUrl = response.imageFallbackUrl
                label = response.label
            }
        }
        // Without an image URL there is nothing to download, so the pipeline ends with null.
        if (imageUrl == null) {
            return null
        }
        // Tries `imageUrl` first, then `imageFallbackUrl` when present. The empty retry callback
        // means that switching to the fallback is not logged; only the final failure is.
        val downloaded = runWithFallback(
            listOfNotNull(imageUrl, imageFallbackUrl),
            { },
            { error -> repository.logResponseEvent(cacheKey, error.code, error.message, error.requestId, error.time, NetworkProtocol.HTTP) },
            { url -> processFromUrl(url, imageUrl, label, photoId) }
        ) ?: return null
        // `first` is the URL that succeeded and is not needed; `second` is the decoded bitmap.
        return downloaded.second
    }

    /**
     * Tries [request] on each host in turn until one succeeds or fails for good.
     */
    suspend fun runWithFallback(
        hosts: List<String>,
        onRetry: (RemoteError) -> Unit,
        onError: (RemoteError) -> Unit,
        request: suspend (String) -> RemoteResult
    ): Pair<String, Any?>? {
        // Keeps only the latest retryable error; earlier ones were already passed to `onRetry`.
        var lastError: RemoteError? = null
        for ((index, host) in hosts.withIndex()) {
            when (val result = request(host)) {
                is RemoteSuccess -> return host to result.value
                is RemoteRetryableFailure -> {
                    lastError = result.error
                    // `onRetry` fires only when another host follows. For hosts a, b, c that all
                    // return 503, `onRetry` runs twice and `onError` once with c's error.
                    if (index < hosts.lastIndex) {
                        onRetry(result.error)
                    }
                }
                is RemoteFailure -> {
                    // A final failure stops the loop, so later hosts are never tried.
                    onError(result.error)
                    return null
                }
            }
        }
        // An empty host list reaches this point with no error, so it returns null without calling
        // either callback.
        lastError?.let(onError)
        return null
    }

    /**
     * The request id comes from the x-request-id response header. The time is the response's
     * received - sent span.
     */
    fun okhttp3.Response.buildError(message: String) = RemoteError(
        code = code,
        message = message,
        requestId = header("x-request-id"),
        time = receivedResponseAtMillis - sentRequestAtMillis
    )

    /** The same URL on another host: every host of the list serves the same paths. */
    fun String.withHost(host: String): String = toHttpUrl().newBuilder().host(host).build().toString()

    companion object {

        /**
         * Decode error message from Cerberus error response body
         */
        @JvmStatic
        fun ColorPalette.getErrorMessage(errorResponse: okhttp3.Response): String {
            // Falls back to the HTTP status message when the parsed body has no message or parsing throws.
            return try {
                parseErrorResponse(errorResponse)?.message
                    ?: errorResponse.message
            } catch (ex: Throwable) {
                errorResponse.message
            }
        }
    }
}
