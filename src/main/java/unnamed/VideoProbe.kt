/*
 * Inspects and rewrites video files with FFprobe and FFmpeg. The probe and conversion methods
 * resolve the URI string to a file path through MediaPickerUtils. Their failures are recorded with
 * Crashlytics and become fallback return values rather than exceptions. probeDurationAndHdr,
 * hasAacAudio and convertToSdr block the calling thread, while copyVideoToFile suspends on an
 * asynchronous FFmpeg session and isVideoSupported moves its work onto one looper thread. The
 * companion's copyFormatSettings fills an encoder MediaFormat from a source track's format.
 */
package unnamed

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class VideoProbe(val appContext: Context) {
    var frameCount = 0
    var retryCount = 0
    @JvmField var videoTrackIndex = -1
    @JvmField var width = 0
    @JvmField var height = 0
    var ffmpegSession: FFmpegAsyncSession? = null
    /**
     * The dispatcher comes from the companion and is backed by the started "video_check"
     * HandlerThread, so every VideoProbe instance shares that one thread.
     */
    val handler = checkDispatcher

    init {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        AtomicBoolean(true)
    }

    /**
     * Returns (isHdr, durationSeconds), with the duration truncated: "12.87" gives 12. Any
     * failure, including a missing format duration that trips the !!, yields (false, -1).
     */
    fun probeDurationAndHdr(uriStr: String): Pair<Boolean, Long> {
        return try {
            val path = MediaPickerUtils.getPathFromUri(appContext, Uri.parse(uriStr))
            val mediaInfoSession = FFprobeKit.getMediaInformation(path)
            val mediaInfo = mediaInfoSession.mediaInformation

            // last video stream, falling back to the first stream
            val videoIndex = mediaInfo.streams.indexOfLast { it.getStringProperty("codec_type") == "video" }.coerceAtLeast(0)
            // A file with no streams at all makes this index throw, and the catch then returns the
            // fallback.
            val pixfFormat = mediaInfo.streams[videoIndex].getStringProperty("pix_fmt")

            val format = mediaInfo.allProperties.optJSONObject("format")
            val duration = if (format?.has("duration") == true)
                format.optString("duration").toFloat().toLong()
            else null
            // HDR is judged only by a 10-bit yuv420p pixel format in either byte order, so any
            // other format reports false.
            val hdr = pixfFormat in listOf("yuv420p10be", "yuv420p10le")
            Pair(hdr, duration!!)
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            Pair(false, -1L)
        }
    }

    /**
     * Returns false only when the last audio stream exists and its codec is neither aac nor mp4a.
     * A file with no audio, or any probe failure, counts as true.
     */
    fun hasAacAudio(uriStr: String): Boolean {
        return try {
            val path = MediaPickerUtils.getPathFromUri(appContext, Uri.parse(uriStr))
            val mediaInfo = FFprobeKit.getMediaInformation(path).mediaInformation

            val audioIndex = mediaInfo.streams.indexOfLast { it.getStringProperty("codec_type") == "audio" }
            if (audioIndex == -1) {
                true
            } else {
                val audioCodec = mediaInfo.streams[audioIndex].getStringProperty("codec_name")
                audioCodec == "aac" || audioCodec == "mp4a"
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            true
        }
    }


    /**
     * Tone-maps a 10-bit HDR video to 8-bit BT.709 SDR into dest and re-encodes audio to AAC, as
     * copyVideoToFile does. Blocks until FFmpeg ends; false when dest is null or FFmpeg fails.
     * durationSec is the probed duration; the conversion does not need it.
     */
    fun convertToSdr(uriStr: String, dest: File?, durationSec: Long): Boolean {
        if (dest == null) return false
        return try {
            dest.delete()
            val inFilePath = MediaPickerUtils.getPathFromUri(appContext, Uri.parse(uriStr))
            // The filter chain linearizes with a nominal peak of 100, converts to float RGB with
            // BT.709 primaries, applies hable tone mapping, then returns to TV-range BT.709
            // yuv420p.
            val cmd = arrayOf(
                "-y", "-i", inFilePath,
                "-vf", "zscale=t=linear:npl=100,format=gbrpf32le,zscale=p=bt709,tonemap=hable:desat=0,zscale=t=bt709:m=bt709:r=tv,format=yuv420p",
                "-c:a", "aac",
                dest.absolutePath
            )
            ReturnCode.isSuccess(FFmpegKit.executeWithArguments(cmd).returnCode)
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            false
        }
    }

    /**
     * Runs BackgroundTask on the shared video_check thread, so callers on any dispatcher suspend
     * while the check runs there.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun isVideoSupported(uriStr: String): Boolean =
        withContext(handler, BackgroundTask(uriStr, this, null, 6) as suspend CoroutineScope.() -> Boolean)

    companion object {
        private val checkDispatcher = Handler(HandlerThread("video_check").also { it.start() }.looper).asCoroutineDispatcher()

        @JvmField var defaultWidth: Int? = -1
        @JvmField var defaultHeight: Int? = -1
        @JvmField var defaultRotation: Int? = -1

        @JvmField var lastCodecName = ""
        @JvmField var encoderMime = ""
        var lastPixelFormat = ""

        // Writes encoder settings into dst from src. width and height matter only for the bitrate
        // fallback, and mimeType must hold at least one entry because mimeType[0] is read.
        @JvmStatic
        fun copyFormatSettings(
            src: MediaFormat,
            dst: MediaFormat,
            mimeType: ArrayList<String>,
            width: Int,
            height: Int
        ) {
            // A missing frame rate defaults to 30, and the keyframe interval is then fixed at one
            // second.
            val frameRate = if (src.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                src.getInteger(MediaFormat.KEY_FRAME_RATE)
            } else {
                30
            }
            dst.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
            dst.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, 1.0f)
            // The surface color format means the encoder takes its frames from an input Surface
            // rather than byte buffers.
            dst.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
            )

            // Color standard, transfer and range are each copied only when src carries that key.
            if (src.containsKey(MediaFormat.KEY_COLOR_STANDARD)) {
                dst.setInteger(
                    MediaFormat.KEY_COLOR_STANDARD,
                    src.getInteger(MediaFormat.KEY_COLOR_STANDARD)
                )
            }
            if (src.containsKey(MediaFormat.KEY_COLOR_TRANSFER)) {
                dst.setInteger(
                    MediaFormat.KEY_COLOR_TRANSFER,
                    src.getInteger(MediaFormat.KEY_COLOR_TRANSFER)
                )
            }
            if (src.containsKey(MediaFormat.KEY_COLOR_RANGE)) {
                dst.setInteger(MediaFormat.KEY_COLOR_RANGE, src.getInteger(MediaFormat.KEY_COLOR_RANGE))
            }

            // The fallback bitrate is width * 3 * height: 1920x1080 gives 6,220,800.
            val bitrate = if (src.containsKey(MediaFormat.KEY_BIT_RATE)) {
                src.getInteger(MediaFormat.KEY_BIT_RATE)
            } else {
                (width * 3.0 * height).toInt()
            }
            dst.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)

            // In both branches, profile and level are copied only when src has both keys, so dst
            // never gets one without the other.
            if (mimeType[0] == MediaFormat.MIMETYPE_VIDEO_HEVC) {
                if (src.containsKey(MediaFormat.KEY_PROFILE) &&
                    src.containsKey(MediaFormat.KEY_LEVEL)
                ) {
                    dst.setInteger(MediaFormat.KEY_PROFILE, src.getInteger(MediaFormat.KEY_PROFILE))
                    dst.setInteger(MediaFormat.KEY_LEVEL, src.getInteger(MediaFormat.KEY_LEVEL))
                }
            } else if (src.containsKey(MediaFormat.KEY_PROFILE) &&
                src.containsKey(MediaFormat.KEY_LEVEL)
            ) {
                dst.setInteger(MediaFormat.KEY_PROFILE, src.getInteger(MediaFormat.KEY_PROFILE))
                dst.setInteger(MediaFormat.KEY_LEVEL, src.getInteger(MediaFormat.KEY_LEVEL))
            }

            dst.setInteger(MediaFormat.KEY_MAX_B_FRAMES, 1)
        }
    }

    /**
     * Stream-copies the video into dest and re-encodes the audio to AAC, suspending until the
     * FFmpeg session reports back. progress goes to FFmpegStatisticsCallback together with the
     * estimated frame total.
     */
    suspend fun copyVideoToFile(
        uriStr: String,
        dest: File,
        progress: (Float) -> Unit
    ): Boolean = suspendCancellableCoroutine<Boolean> { cont ->
        val frameReporter = progress
        try {
            // Failures to delete or recreate dest are ignored, and FFmpeg's -y still overwrites
            // the file.
            try {
                dest.delete()
                dest.createNewFile()
            } catch (_: IOException) {
            }
            val inFilePath = MediaPickerUtils.getPathFromUri(appContext, Uri.parse(uriStr))
            val mp = FFprobeKit.getMediaInformation(inFilePath)
            // durationStr becomes null when the format has no duration, and stays "0" if reading
            // the properties throws.
            var durationStr: String? = "0"
            try {
                val format = mp.mediaInformation.allProperties.optJSONObject("format")
                durationStr = if (format?.has("duration") == true) {
                    format.optString("duration")
                } else null
            } catch (_: Throwable) {
            }
            // last video stream, falling back to the first stream
            val videoIndex = mp.mediaInformation.streams.indexOfLast { it.getStringProperty("codec_type") == "video" }.coerceAtLeast(0)
            val fps = mp.mediaInformation.streams[videoIndex].getStringProperty("r_frame_rate")

            // videoFrames stays -1 when the duration or frame rate is missing or unparseable. A
            // rate of 30000/1001 with duration 10.0 gives about 29.97 * 10 = 299.7 frames, and a
            // plain "25" is used as is.
            var videoFrames = -1f
            try {
                val duration = durationStr!!.toFloat()
                var calculatedFps = 1f

                val fr = fps!!.split("/")
                if (fr.size == 2) {
                    calculatedFps = fr[0].toFloat() / fr[1].toFloat()
                } else if (fr.size == 1) {
                    calculatedFps = fr[0].toFloat()
                }

                videoFrames = (duration * calculatedFps)
            } catch (_: Throwable) {
            }

            val cmd = arrayOf(
                "-y", "-i", inFilePath,
                "-c:v", "copy",
                "-c:a", "aac",
                dest.absolutePath
            )
            // The continuation goes to TaskCompletionListener. Within this method, only the catch
            // below resumes it directly.
            var session = FFmpegAsyncSession(
                cmd,
                TaskCompletionListener(cont),
                HelperUtils.modeThree,
                FFmpegStatisticsCallback(videoFrames, frameReporter),
                FFmpegKitConfig.DEFAULT_LOG_REDIRECTION_STRATEGY
            )

            // The session runs on FFmpegKit's shared async executor and is stored in ffmpegSession
            // after it is submitted.
            FFmpegKitConfig.getAsyncExecutorService().submit(DispatchRunnable7(session))
            ffmpegSession = session
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            cont.resume(false)
        }
    }
}
