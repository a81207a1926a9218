/*
 * Uploads a photo to a remote segmentation service and turns the returned mask image into raw
 * pixel data. segment delegates to segmentWithRetry, which resizes the photo, encodes it as JPEG,
 * sends it synchronously and decodes the response body as a bitmap. Every failure is logged under
 * the same event name and ends in null, and server errors of 500 or above are retried while
 * attempts remain. A native library is loaded at construction, and the service client is created
 * lazily on the first request.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SegmentationProcessor(
        private val context: Context,
        eventLogger: AnalyticsDelegate,
        private val preferences: PrefsStore
) : PhotoProcessor {

    private val eventLogger: EventLogger = eventLogger

    init {
        com.getkeepsafe.relinker.ReLinker.loadLibrary(context, "kryptonite")
    }

    /**
     * The client is built only on the first request and then reused for every later call, retries
     * included.
     */
    private val segmentationService by lazy {
        SegmentationService.newSegmentationService(context)
    }

    override suspend fun segment(bitmap: Bitmap, filters: Array<SegmentationLayer>?): SegmentationResult? {
        // Starting at 3 allows up to four requests in total.
        return segmentWithRetry(bitmap, retriesLeft = 3)?.let {
            // getPixels uses a stride equal to the width, so data holds width*height colour ints
            // in row order; a 256x384 mask gives 98304 entries. Both the mask size and the
            // original bitmap size go into the result.
            val data = IntArray(it.width * it.height)
            it.getPixels(data, 0, it.width, 0, 0, it.width, it.height)
            SegmentationResult(it.width, it.height, bitmap.width, bitmap.height, data)
        }
    }

    private fun segmentWithRetry(bitmap: Bitmap, retriesLeft: Int): Bitmap? {
        // The timestamp is in whole seconds and is recomputed on each attempt, so a retry sends a
        // fresh value.
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        val uuid = preferences.getString("user_uuid").orEmpty()
        val response = try {
            val outputStream = ByteArrayOutputStream()
            val scaledBitmap = BitmapRegion.resize(bitmap, 512)
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val requestBody = outputStream.toByteArray().toRequestBody("image/*".toMediaTypeOrNull())
            // execute runs the call on the current thread; an exception from encoding or from the
            // call is logged with code 0 and returns null without a retry.
            segmentationService.segment(
                    requestBody,
                    ImageLib.getLutParams(context, timestamp, uuid),
                    timestamp,
                    uuid,
                    0
            ).execute()
        } catch (e: Exception) {
            eventLogger.logEvent(
                    "service_segmentation_error",
                    mapOf("code" to 0, "message" to (e.message ?: ""))
            )
            return null
        }

        if (response.isSuccessful.not()) {
            eventLogger.logEvent(
                    "service_segmentation_error",
                    mapOf("code" to response.code(), "message" to response.message())
            )

            // Server-side failures are retried while attempts remain
            return if (response.code() >= 500 && retriesLeft > 0) {
                // For example, a 503 response with retriesLeft 3 calls again with 2, while a 404
                // returns null at once.
                segmentWithRetry(bitmap, retriesLeft = retriesLeft - 1)
            } else {
                null
            }
        }
        // An absent body yields null, and use closes the body afterwards. decodeStream can also
        // return null for unreadable data without throwing, and that null is returned without a
        // log entry.
        val img =
                response.body()?.use {
                    try {
                        BitmapFactory.decodeStream(it.byteStream())
                    } catch (e: Throwable) {
                        eventLogger.logEvent(
                                "service_segmentation_error",
                                mapOf(
                                        Pair("code", 0),
                                        Pair("message", "Cannot decode result from service")
                                )
                        )
                        return@use null
                    }
                }
        return img
    }
}
