/*
 * Downloads one mask file into local storage, trying each CDN host from the registry in turn.
 * download() clears the target file, saves the local path and a WAITING_FOR_NETWORK status, then
 * hands a base request to downloadFromHosts. That method swaps in each host, streams the body into
 * the file while publishing percent progress through a state flow kept in manager.models, and
 * moves the status to DOWNLOADING, DOWNLOADED or DOWNLOAD_FAIL. The status code or exception from
 * each attempt decides whether to move on to the next host or stop. If the registry has no hosts,
 * the loop never runs and the status stays WAITING_FOR_NETWORK.
 */
package com.norrebex.gradient.photo.beautification.core.download

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import unnamed.AppInfo2 as AppInfo
import unnamed.CdnHostRegistry
import unnamed.AppLogger as Logger
import unnamed.MaskDownloadManager
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.RequestPhase
import unnamed.RequestState
import kotlinx.coroutines.flow.MutableStateFlow as modelStateOf

/**
 * Handles one download of one mask; the caller's callback gets the progress flow once a successful
 * response starts streaming.
 */
internal class MaskDownloader(
    private val manager: MaskDownloadManager,
    private val model: DownloadableMaskModel,
    private val callback: ((MutableStateFlow<Float>) -> Unit)?
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun download() {
        val file = File(manager.name, model.filename)
        // Deleting first means the output file is rebuilt from scratch rather than holding bytes
        // left from an earlier download.
        file.delete()

        file.parentFile?.let { if (!it.exists()) it.mkdirs() }

        try {
            // Calling request() on the call only returns the built Request without executing it;
            // later steps copy it and swap the host.
            val request = manager.httpClient.newCall(
                Request.Builder()
                    .url(model.url)
                    .build()
            ).request()

            // The local path is written before any bytes arrive, so the repository points at the
            // file during the download as well.
            manager.repository.updateMask(
                model.copy(localPath = file.absolutePath)
            )
            manager.repository.updateMaskStatus(
                name = model.name,
                status = DownloadableMaskModel.Status.WAITING_FOR_NETWORK
            )
            downloadFromHosts(request, file)
        } catch (e: Exception) {
            if (AppInfo.isDebug) {
                Logger.logError(TAG, e)
            }
            FirebaseCrashlytics.getInstance().recordException(e)

            manager.repository.updateMaskStatus(
                name = model.name,
                status = DownloadableMaskModel.Status.DOWNLOAD_FAIL
            )
        } finally {
            // The finally block always runs, so the progress entry for this mask is removed on
            // success, failure and exception alike.
            manager.models.remove(model.name)
        }
    }

    private suspend fun downloadFromHosts(request: Request, file: File) {
        val hosts = CdnHostRegistry.hosts as List<String>
        var lastError: Exception? = null

        for ((index, host) in hosts.withIndex()) {
            val tracker = RequestState()
            val baseUrl = model.url.toHttpUrlOrNull()
                ?: throw IllegalArgumentException("Invalid URL: ${model.url}")

            // Only the host changes; scheme, path and query come from model.url.
            val url = baseUrl.newBuilder().host(host).build()
            // With three hosts the read timeouts are 30, 15 and 15 seconds.
            val timeoutSeconds = if (index == 0) 30L else 15L
            val client = manager.httpClient.newBuilder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()

            // The tracker is attached as a tag, and the catch below reads its phase to judge
            // whether the failure can be retried.
            val call = client.newCall(
                request.newBuilder()
                    .url(url)
                    .tag(RequestState::class.java, tracker)
                    .build()
            )
            try {
                // true: close this response and try the next host
                val retryNextHost = call.execute().use { responseFor ->
                    val code = responseFor.code

                    // The response counts as a server timeout on 408 or 504, or on 503 only when
                    // Retry-After is present. It moves to the next host unless this is the last
                    // one, where the status becomes DOWNLOAD_FAIL.
                    val isServerTimeout = code == 408 || code == 504 ||
                        (code == 503 && responseFor.header("Retry-After") != null)
                    if (isServerTimeout) {
                        if (index < hosts.lastIndex) {
                            return@use true
                        }
                        val timeoutError = IllegalStateException("Server timeout HTTP $code @ ${model.url}")
                        FirebaseCrashlytics.getInstance().recordException(timeoutError)
                        lastError = timeoutError
                        manager.repository.updateMaskStatus(
                            name = model.name,
                            status = DownloadableMaskModel.Status.DOWNLOAD_FAIL
                        )
                        return@use false
                    }

                    // Other 5xx codes move on to the next host, but 4xx fails at once. With two
                    // hosts, a 404 from the first ends the download, while a 502 from the first
                    // tries the second.
                    if (!responseFor.isSuccessful) {
                        lastError = IllegalStateException("Error status code $code @ ${model.url}")
                        if (code in 500..599 && index < hosts.lastIndex) {
                            return@use true
                        }
                        manager.repository.updateMaskStatus(
                            name = model.name,
                            status = DownloadableMaskModel.Status.DOWNLOAD_FAIL
                        )
                        return@use false
                    }

                    // An exception thrown here leaves the use block and is handled by the catch
                    // below like any network error.
                    val body = responseFor.body ?: throw IOException("DownloadsManager: Empty response body")
                    val contentLength = body.contentLength()
                    var totalBytesRead = 0L

                    val input = body.byteStream()
                    val output = FileOutputStream(file)
                    input.use {
                        output.use {
                            val bytes = ByteArray(2 * 1024)
                            val currentState = modelStateOf(0f)
                            manager.models[model.name] = currentState
                            callback?.invoke(currentState)

                            var bytesRead: Int
                            while (input.read(bytes).also { bytesRead = it } != -1) {
                                output.write(bytes, 0, bytesRead)

                                totalBytesRead += bytesRead
                                // When the length is unknown (-1) or zero, progress stays 0.
                                // Reading 1000 of 4000 bytes gives 25.
                                if (contentLength > 0) {
                                    currentState.value = (totalBytesRead.toFloat() / contentLength) * 100
                                }
                                // The status is written again after every chunk of up to 2048
                                // bytes.
                                manager.repository.updateMaskStatus(
                                    name = model.name,
                                    status = DownloadableMaskModel.Status.DOWNLOADING
                                )
                            }

                            manager.repository.updateMaskStatus(
                                name = model.name,
                                status = DownloadableMaskModel.Status.DOWNLOADED
                            )
                        }
                    }
                    input.close()
                    output.close()
                    // The host count passed here is 1-based, so success on the first host reports
                    // 1.
                    manager.callback?.invoke(url.toString(), index + 1)
                    false
                }
                // Returning true from use closes this response before the next host is tried.
                if (retryNextHost) continue
                return
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                manager.dispatcher?.invoke(url.toString(), "", tracker.phase.name to e, index + 1)

                // A failure also counts as retryable when it happened while waiting for the
                // response or reading the body, whatever its exception type.
                val retryable = isRetryable(e) ||
                    tracker.phase == RequestPhase.WAITING_RESPONSE ||
                    tracker.phase == RequestPhase.READING_BODY
                lastError = e
                if (index < hosts.lastIndex && retryable) {
                    continue
                }

                // The download fails when the last host has been tried or when the error is not
                // retryable.
                manager.repository.updateMaskStatus(
                    name = model.name,
                    status = DownloadableMaskModel.Status.DOWNLOAD_FAIL
                )
                return
            }
        }
    }

    /**
     * A SocketException counts only when its message contains "unreachable" (any case). Other
     * socket errors are treated as final.
     */
    private fun isRetryable(e: Exception): Boolean =
        e is UnknownHostException ||
            e is ConnectException ||
            (e is SocketException && e.message?.contains("unreachable", ignoreCase = true) == true) ||
            e is SocketTimeoutException

    private companion object {
        private const val TAG = "DownloadsManager"
    }
}

/** The manager's marker is the mask repository (MaskDownloadRepository implements DownloadMarker). */
private val MaskDownloadManager.repository get() = marker as MaskDownloadRepository
