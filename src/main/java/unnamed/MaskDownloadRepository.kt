/*
 * Downloads a mask file into a folder under the app's files directory and keeps its state and
 * progress in a Room table through the DAO held in store. downloadFile records the mask as
 * waiting, then walks CdnHostRegistry.hosts in order, putting each host into the same URL. It
 * moves on to the next host only for timeouts, server errors and network failures, and streams a
 * successful body to disk while writing progress. setInitialStates hands four states to the DAO's
 * resetStatus, and isDownloaded reads the stored status back.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.room.Room
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.download.db.MaskDownloadDatabase
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * One instance per target folder: directoryName is a subfolder of filesDir, and every instance
 * reuses the database cached in MaskDownloadDatabase.instance once it exists.
 */
class MaskDownloadRepository(
    private val context: Context,
    private val directoryName: String
) {
    @JvmField val store: MaskDownloadDao = getDatabase(context).maskDownloadDao()

    /**
     * Base client for all attempts; each attempt derives a copy with its own read timeout through
     * newBuilder, which keeps this client's connection pool and dispatcher.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Passes CANCELLED, DOWNLOAD_FAILED, WAITING_FOR_NETWORK and DOWNLOADING to resetStatus one
     * after another; what each call changes is decided by the DAO.
     */
    suspend fun setInitialStates() {
        store.resetStatus(
            DownloadState.CANCELLED,
        )
        store.resetStatus(
            DownloadState.DOWNLOAD_FAILED,
        )
        store.resetStatus(
            DownloadState.WAITING_FOR_NETWORK,
        )
        store.resetStatus(
            DownloadState.DOWNLOADING,
        )
    }

    /**
     * Uses the blocking execute, so the calling thread is held for the whole transfer. Because
     * forEachIndexed and use are inline, a bare return inside the loop leaves downloadFile itself,
     * while return@forEachIndexed only skips to the next host.
     */
    suspend fun downloadFile(
        maskId: String,
        maskName: String,
        url: String,
        filename: String,
    ) {
        // The file is placed under filesDir/directoryName, and missing parent folders are created
        // so the FileOutputStream below can open it.
        val localPath = File("${context.filesDir}/$directoryName", filename)
        localPath.parentFile?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        val localPathString = localPath.absolutePath

        // Creates or replaces the row at WAITING_FOR_NETWORK with zero progress and the current
        // time before any network work, so later failures have a row to update.
        store.insertOrUpdate(
            MaskDownloadEntity(
                maskId, maskName, url, filename,
                localPathString, DownloadState.WAITING_FOR_NETWORK,
                0f, null, Date()
            )
        )

        try {
            store.updateState(
                status = DownloadState.WAITING_FOR_NETWORK,
                maskId = maskId
            )
            val baseRequest = Request.Builder()
                .url(url)
                .build()
            var lastError: Exception? = null

            (CdnHostRegistry.hosts as List<String>).forEachIndexed { attempt, host ->
                // Tagged onto the call so the failure handler knows how far the call got
                val stageTracker = RequestState()
                // An unparsable URL throws here, outside the inner try, so it goes straight to the
                // outer catch and marks the download failed.
                val baseHttpUrl = url.toHttpUrlOrNull()
                    ?: throw IllegalArgumentException("Invalid URL: $url")
                val request = baseRequest.newBuilder()
                    .url(baseHttpUrl.newBuilder().host(host).build())
                    .tag(RequestState::class.java, stageTracker)
                    .build()
                // --- 2. Set the per-attempt timeout
                val timeoutSeconds = if (attempt == 0) 30L else {
                    15L
                }
                val perAttemptClient = httpClient.newBuilder()
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build()
                try {
                    val response = perAttemptClient.newCall(request).execute()
                    response.use {
                        // --- 2A: Manual Retry Logic for Retryable Errors ---
                        var retryableStatus = false
                        when (response.code) {
                            408, 504 -> { // Request Timeout or Gateway Timeout
                                retryableStatus = true
                            }
                            503 -> {      // Service Unavailable
                                // A 503 counts as retryable only when the server sends
                                // Retry-After; the header's value is not read and the next host is
                                // tried at once.
                                if (response.header("Retry-After") != null) {
                                    retryableStatus = true
                                }
                            }
                        }

                        // On the last host a retryable status ends the download as failed instead
                        // of trying again.
                        if (retryableStatus) {
                            if (attempt < (CdnHostRegistry.hosts as List<String>).lastIndex) {
                                return@forEachIndexed // Continue the loop
                            }
                            store.updateState(
                                status = DownloadState.DOWNLOAD_FAILED,
                                maskId = maskId,
                                error = "Server timeout HTTP ${response.code} @ $url"
                            )
                            val timeoutError = IllegalStateException("Server timeout HTTP ${response.code} @ $url")
                            FirebaseCrashlytics.getInstance().recordException(timeoutError)
                            lastError = timeoutError
                            return
                        }

                        // Example: a 404 from the first host marks the row failed with "Download
                        // failed: 404" and no other host is tried, while a 502 from the first of
                        // three hosts moves on to the second.
                        if (!response.isSuccessful) {
                            val errorMessage = "Download failed: ${response.code}"

                            val statusError = IllegalStateException("Error status code ${response.code} @ $url")
                            FirebaseCrashlytics.getInstance().recordException(statusError)
                            lastError = statusError
                            // Server errors are tried on the next host
                            if (response.code in 500..599 && attempt < (CdnHostRegistry.hosts as List<String>).lastIndex) {
                                return@forEachIndexed // Continue the loop
                            }
                            store.updateState(
                                status = DownloadState.DOWNLOAD_FAILED,
                                maskId = maskId,
                                error = errorMessage
                            )
                            return
                        }

                        // 3. Download and save the file
                        val body = response.body ?: throw IOException("Empty response body")
                        // contentLength is -1 when the server sends no length, which switches
                        // progress to -1 below.
                        val totalBytes = body.contentLength()
                        val inputStream = body.byteStream()
                        val outputStream = FileOutputStream(localPath)
                        try {
                            val buffer = ByteArray(8 * 1024) // 8 KB buffer
                            store.updateState(
                                status = DownloadState.DOWNLOADING,
                                maskId = maskId,
                                progress = 0f
                            )
                            var bytesRead: Int
                            var totalBytesRead = 0L

                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                                totalBytesRead += bytesRead
                                // Progress is a percentage of the declared length. Example with
                                // 200000 bytes and full 8192-byte reads: 4.1, 8.2, 12.3 and 16.4
                                // are skipped, and 20.48 has remainder 0.48, so it is stored. With
                                // unknown length, -1 % 5 is -1, which is below 1, so every chunk
                                // writes -1.
                                val progress = if (totalBytes > 0) {
                                    (totalBytesRead.toFloat() / totalBytes) * 100f
                                } else {
                                    -1f
                                }
                                // Report progress only near every 5 percent step
                                if (progress % 5f < 1f || progress >= 100f) {
                                    store.updateState(
                                        status = DownloadState.DOWNLOADING,
                                        maskId = maskId,
                                        progress = progress
                                    )
                                }
                            }
                            // Reached only when the stream hits end of input; the row then becomes
                            // DOWNLOADED at 100.
                            store.updateState(
                                status = DownloadState.DOWNLOADED,
                                maskId = maskId,
                                progress = 100f
                            )
                        } finally {
                            try {
                                outputStream.close()
                                inputStream.close()
                            } catch (closeException: IOException) {
                                // Errors while closing are ignored
                            }
                        }
                        return
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Unreachable-network socket errors are recognised by message text, since they
                    // share the SocketException type with other failures.
                    val isNetworkError = e is UnknownHostException || e is ConnectException ||
                        (e is SocketException && e.message?.contains("unreachable", ignoreCase = true) == true)
                    // A socket timeout, a failure after the request was sent, or a network error
                    // may move on to the next host; any other exception is rethrown to the outer
                    // catch.
                    val isRetryable = e is SocketTimeoutException ||
                        stageTracker.phase == RequestPhase.WAITING_RESPONSE ||
                        stageTracker.phase == RequestPhase.READING_BODY ||
                        isNetworkError
                    lastError = e
                    // A retryable failure on the last host falls out of the loop to the failed
                    // update below, carrying its message in lastError.
                    if (attempt < (CdnHostRegistry.hosts as List<String>).lastIndex && isRetryable) {
                        return@forEachIndexed // Continue the loop
                    }
                    if (!isRetryable) throw e
                }
            }
            // Reached only when the loop ends without returning, which happens when the last
            // host's failure was retryable.
            store.updateState(
                status = DownloadState.DOWNLOAD_FAILED,
                maskId = maskId,
                error = lastError?.message ?: "Every host failed"
            )
        } catch (e: Exception) {
            // Extra logging only in debug builds; the logger is initialised on demand first.
            if (AppInfo2.isDebug) {
                AppLogger.ensureInitialized()
                AppLogger.instance.error("MaskDownloadRepository", e)
            }
            FirebaseCrashlytics.getInstance().recordException(e)

            store.updateState(
                status = DownloadState.DOWNLOAD_FAILED,
                maskId = maskId,
                error = e.message ?: "Unknown error"
            )
        }

        // Only the outer catch and the loop-exhausted path reach this cleanup; the returns inside
        // the loop skip it, so a finished file stays in place.
        try {
            if (localPath.exists()) {
                localPath.delete()
            }
        } catch (deleteException: Exception) {
            Log.e("MaskDownloadRepository", "Error deleting partial file", deleteException)
        }
    }

    suspend fun isDownloaded(maskId: String): Boolean {
        val downloadInfo = store.get(maskId)
        // An unknown maskId gives null, which compares unequal to DOWNLOADED and returns false.
        return downloadInfo?.status == DownloadState.DOWNLOADED
    }

    /**
     * Returns the cached database when one exists, otherwise builds it under the companion lock
     * from the application context so no Activity is held. fallbackToDestructiveMigration lets
     * Room drop and recreate the tables when a schema change has no migration.
     */
    private fun getDatabase(context: Context): MaskDownloadDatabase {
        MaskDownloadDatabase.instance?.let {
            return it
        }
        synchronized(MaskDownloadDatabase.Companion) {
            val applicationContext = context.applicationContext
            val instance = Room.databaseBuilder(
                applicationContext,
                MaskDownloadDatabase::class.java,
                "mask_download_database"
            ).fallbackToDestructiveMigration()
                .build()
            MaskDownloadDatabase.instance = instance
            return instance
        }
    }
}
