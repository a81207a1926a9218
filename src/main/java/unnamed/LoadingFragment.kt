/*
 * Shows a loading screen and, once its views are found, launches one import coroutine chosen by
 * the "is_picture" argument. For a photo, the import decodes the file, searches it for the largest
 * face and posts an OpenElreLioEvent. For a video, it first checks codec support, audio and 10-bit
 * HDR through VideoProbe, and may transcode to a cache file. It then reads the size and first
 * frame into LoadedMediaState, waits for the feature preload and posts VideoEditorInfo. The
 * AnalyticsEventSink callbacks turn upload, download and processing failures into
 * AnalyticsEvent3Failure events and journey errors, using the sessionId that logCompletedEvent
 * stores. onDestroyView cancels the import job and any running FFmpeg session.
 */
package unnamed

import android.graphics.BitmapFactory

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.SessionState
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.utils.ImageLib
import fragments.runWhenAttached
import java.io.File
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The coroutineContext of this scope is only dispatchers.primaryDispatcher, so stopping an import
 * depends on the importJob handle, which onDestroyView cancels.
 */
class LoadingFragment :
    ResumableMvpFragment(),
    CoroutineScope,
    AnalyticsEventSink {

    companion object {
        /**
         * Feature tags passed to MonetizationRepository.fetchSuspending, both by preloadFeatures
         * and by the background preload that importVideo starts.
         */
        val featureTags: List<String> = listOf(
            "face",
            "hair-color",
            "arts",
            "bodytune",
            "body-hips",
            "body-legs",
            "body-arms",
            "body-fun",
            "makeup",
            "smiles",
            "hairbangs",
            "preset",
            "protection",
            "preprocess",
        )
    }

    /**
     * Non-null only from a successful onViewCreated until onDestroyView clears it.
     */
    private var binding: ButtonBinding? = null

    /** The photo's face box; PhotoLoadTask (mode 2) sets it from the FacePhotoContainer it loads. */
    lateinit var values: FloatArray

    /**
     * The running import; onViewCreated cancels the previous one before it launches a new one, and
     * onDestroyView cancels it.
     */
    private var importJob: Job? = null

    private var isImporting = false

    /**
     * Created afresh for each video import once any transcoding is done, then used to read the
     * video size and rotation and to extract the first frame.
     */
    private var frameExtractor: VideoFrameExtractor? = null

    /**
     * Set by logCompletedEvent from its eventType and attached to download and processing failure
     * events; upload failures send null in this slot.
     */
    private var sessionId: String? = null

    /**
     * primaryDispatcher runs this fragment's coroutines; config is used in importPhoto to decode
     * the bitmap away from it.
     */
    val dispatchers = AppGraph.dispatchers()

    /**
     * Whether PhotoScreenInitializer has already logged the files directory size for this fragment;
     * it reads and sets this itself (nothing else in the tree sets it).
     */
    var preCleanDone: Boolean = false

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getTracker call must not race
     * another; the calls shown come from isBackHandled and onViewCreated.
     */
    private val trackerLazy = lazy(LazyThreadSafetyMode.NONE) {
        AnalyticsTracker3(BitmapUtils.appContext)
    }

    /**
     * Uses the default synchronized lazy, so getProcessor may be called from the import
     * coroutine's dispatcher.
     */
    private val processorLazy = lazy {
        TelveLioProcessor(BitmapUtils.appContext)
    }

    init {
        // Created but never read.
        lazy(LazyThreadSafetyMode.NONE) { Unit }
    }

    /**
     * Bound to the main looper; onStop removes every callback and message posted to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val gender = Gender.FEMALE

    /**
     * Runs the probe and conversion steps of importVideo; onDestroyView also reads its
     * ffmpegSession so it can cancel a transcode still running.
     */
    private val mediaProcessor = VideoProbe(BitmapUtils.appContext)

    override val coroutineContext: CoroutineContext
        get() = dispatchers.primaryDispatcher

    /**
     * The first call builds the TelveLioProcessor on the application context; later calls return
     * the same instance.
     */
    fun getProcessor(): TelveLioProcessor = processorLazy.value

    fun getTracker(): AnalyticsTracker3 = trackerLazy.value

    /**
     * Fills the static VideoFormatInfo fields (colorSpace, format, fps, fileSizeMb, codec) for the
     * given URI and returns nothing. Any exception from setDataSource propagates; importVideo
     * catches it and records it without stopping the import.
     */
    fun readVideoMetadata(context: Context, uri: Uri) {
        MediaMetadataRetriever().apply {
            try {
            setDataSource(context, uri)
            val videoWidthString = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val videoWidth: Int? = videoWidthString?.toIntOrNull()
            val videoHeightString = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val videoHeight: Int? = videoHeightString?.toIntOrNull()
            val videoDurationString = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val videoDuration: Long? = videoDurationString?.toLongOrNull()
            val videoRotationString = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            val videoRotation: Int? = videoRotationString?.toIntOrNull()
            val videoBitrateString = extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            val videoBitrate: Int? = videoBitrateString?.toIntOrNull()
            } finally {
                // Released in finally, so the native retriever is freed even when setDataSource or
                // extraction throws.
                release()
            }
        }

        // A second pass with MediaExtractor reads the track format keys that the retriever does
        // not expose.
        val extractor = MediaExtractor()

        var videoCodecType: String? = null
        var videoFrameRate: Int? = null
        var videoColorStandard: Int? = null
        var videoColorTransfer: Int? = null
        var videoColorRange: Int? = null
        // Collects "key=value" strings that are later joined into VideoFormatInfo.codec.
        val videoCodecFeatures = mutableListOf<String>()

        try {
        extractor.setDataSource(context, uri, null)
        for (i in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(i)
            val type = format.getString(MediaFormat.KEY_MIME)
            // The null-safe check skips tracks that have no MIME type; audio and other tracks fail
            // the "video/" prefix test.
            if (type?.startsWith("video/") == true) {
                videoCodecType = type

                // Each key is checked with containsKey first because MediaFormat.getInteger throws
                // when the key is absent, and one missing key would otherwise abort the whole
                // scan.
                if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    videoFrameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE)
                }

                if (format.containsKey(MediaFormat.KEY_COLOR_STANDARD)) {
                    videoColorStandard = format.getInteger(MediaFormat.KEY_COLOR_STANDARD)
                }

                if (format.containsKey(MediaFormat.KEY_COLOR_TRANSFER)) {
                    videoColorTransfer = format.getInteger(MediaFormat.KEY_COLOR_TRANSFER)
                }

                if (format.containsKey(MediaFormat.KEY_COLOR_RANGE)) {
                    videoColorRange = format.getInteger(MediaFormat.KEY_COLOR_RANGE)
                }

                // KEY_CODECS_STRING exists only from API 30, so older devices skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (format.containsKey(MediaFormat.KEY_CODECS_STRING)) {
                        videoCodecFeatures += "codecString=" + format.getString(MediaFormat.KEY_CODECS_STRING)
                    }
                }

                if (format.containsKey(MediaFormat.KEY_PROFILE)) {
                    videoCodecFeatures += "profile=" + format.getInteger(MediaFormat.KEY_PROFILE)
                }

                if (format.containsKey(MediaFormat.KEY_LEVEL)) {
                    videoCodecFeatures += "level=" + format.getInteger(MediaFormat.KEY_LEVEL)
                }

                // Replaces known MIME types with short names; an unlisted type such as
                // "video/dolby-vision" keeps its raw MIME string.
                when (videoCodecType) {
                    MediaFormat.MIMETYPE_VIDEO_AV1 -> {
                        videoCodecType = "AV1"
                    }
                    MediaFormat.MIMETYPE_VIDEO_AVC -> {
                        videoCodecType = "H.264"
                    }
                    MediaFormat.MIMETYPE_VIDEO_HEVC -> {
                        videoCodecType = "H.265"
                    }
                    MediaFormat.MIMETYPE_VIDEO_VP8 -> {
                        videoCodecType = "VP8"
                    }
                    MediaFormat.MIMETYPE_VIDEO_VP9 -> {
                        videoCodecType = "VP9"
                    }
                    MediaFormat.MIMETYPE_VIDEO_H263 -> {
                        videoCodecType = "H.263"
                    }
                    MediaFormat.MIMETYPE_VIDEO_MPEG4 -> {
                        videoCodecType = "MPEG-4 Visual"
                    }
                }

                // Only the first video track is described; later video tracks are ignored.
                break
            }
        }

        } finally {
            // Released in finally so the extractor is freed even if setDataSource or
            // getTrackFormat throws.
            extractor.release()
        }

        // The size falls back to -1 when the resolver returns no descriptor. For example,
        // 5,242,880 bytes later gives fileSizeMb 5.0.
        val videoSize: Long = context.contentResolver.openAssetFileDescriptor(uri, "r")
            ?.use { it.length } ?: -1L

        // Becomes "UNKNOWN" when the resolver reports no type for the URI.
        val videoMimeType = context.contentResolver.getType(uri) ?: "UNKNOWN"
        // Known container MIME types become file extensions; any other value passes through whole,
        // so "video/quicktime" stays "video/quicktime" and "UNKNOWN" stays "UNKNOWN".
        val videoFileExtension = when (videoMimeType) {
            "video/3gpp" -> {
                "3gp"
            }
            "video/webm" -> {
                "webm"
            }
            "video/x-msvideo" -> {
                "avi"
            }
            "video/mp4" -> {
                "mp4"
            }
            "video/x-matroska" -> {
                "mkv"
            }

            else -> {
                videoMimeType
            }
        }

        // Both BT.601 variants collapse to "BT.601"; a standard that is absent (null) or unlisted
        // gives "UNKNOWN".
        VideoFormatInfo.colorSpace = when (videoColorStandard) {
            MediaFormat.COLOR_STANDARD_BT709 -> {
                "BT.709"
            }
            MediaFormat.COLOR_STANDARD_BT601_PAL,
            MediaFormat.COLOR_STANDARD_BT601_NTSC,
            -> {
                "BT.601"
            }
            MediaFormat.COLOR_STANDARD_BT2020 -> {
                "BT.2020"
            }
            else -> {
                "UNKNOWN"
            }
        }
        VideoFormatInfo.format = videoFileExtension
        // -1f marks a frame rate the container did not declare.
        VideoFormatInfo.fps = videoFrameRate?.toFloat() ?: -1f
        VideoFormatInfo.fileSizeMb = videoSize / (1024f * 1024f)
        // Joins the readable codec with its features, for example "H.264,profile=8,level=2048";
        // with no video track and no features the result is ",".
        VideoFormatInfo.codec = (videoCodecType ?: "") + "," + videoCodecFeatures.joinToString(",")
    }

    override fun logRequestEvent(eventTag: String, eventType: String, provider: String?, requestId: String?, elapsedTimeMillis: Long?, protocol: NetworkProtocol) {
        val photoUri = Uri.parse(eventType)
        val photoName = photoUri.pathSegments.lastOrNull()
    }

    /**
     * Records an upload-stage failure with a null session id and logs it at INFO level.
     */
    override fun handleStartExport(eventTag: String, errorNumber: Int, errorType: String, requestId: String?, elapsedTimeMillis: Long?, protocol: NetworkProtocol) {
        AppGraph.featureAnalytics().track(
            AnalyticsEvent3Failure(
                eventTag,
                errorNumber,
                errorType,
                "UPLOAD",
                null,
                elapsedTimeMillis,
                requestId,
                protocol.name.uppercase(Locale.US),
            ),
        )

        AppLogger.log(Log.INFO, "Instant Processing: on upload photo too slow: $eventTag")

        getString(R.string.error_internet_connection_too_slow)
    }

    /**
     * Records a failure at the download stage of a result. The event carries the stored sessionId,
     * and the failure is also reported to the journey listener as
     * "mask_processing_failed_download".
     */
    override fun logResponseEvent(eventTag: String, statusCode: Int, description: String, requestId: String?, elapsedTimeMillis: Long?, protocol: NetworkProtocol) {
        AppGraph.featureAnalytics().track(
            AnalyticsEvent3Failure(
                eventTag,
                statusCode,
                description,
                "DOWNLOAD",
                sessionId,
                elapsedTimeMillis,
                requestId,
                protocol.name.uppercase(Locale.US),
            ),
        )

        AppLogger.log(
            Log.INFO,
            buildString {
                append("Instant Processing: on download result error: ")
                append(eventTag)
                append(", request-id = ")
                append(requestId)
            },
        )

        AppGraph.featureAnalytics().journeyListener.reportError(
            "mask_processing_failed_download",
            eventTag,
            java.lang.Exception(description),
        )

        // The ImageLib.check() result is tracked after every download, upload-status and
        // processing failure.
        AppGraph.featureAnalytics().track(CheckerMethodEvent(ImageLib.check()))
    }

    /**
     * Returns true so the host does not run its own back handling; the loading screen is closed
     * through CloseLoadingEvent on the navigation queue instead.
     */
    override fun isBackHandled(): Boolean {
        getTracker() // initialises the lazy tracker
        NavigationQueue.send(CloseLoadingEvent)
        return true
    }

    override fun logCompletedEvent(eventTag: String, eventType: String?, responseCode: Long?, protocol: NetworkProtocol) {
        // Kept so that later download and processing failures can report which session they belong
        // to.
        sessionId = eventType
        lifecycle.coroutineScope.launch {
        }
    }

    override fun onBitmapLoaded(eventTag: String, bitmap: Bitmap?, protocol: NetworkProtocol) {
        // Overwrites the shared result bitmap on each callback, including with null.
        LoadedMediaState.resultBitmap = bitmap
    }

    /**
     * Records an upload failure; here the provider fills the request-id slot of the event.
     */
    override fun logStatusEvent(eventTag: String, statusCode: Int, description: String, provider: String?, elapsedTimeMillis: Long?, protocol: NetworkProtocol) {
        AppGraph.featureAnalytics().track(
            AnalyticsEvent3Failure(
                eventTag,
                statusCode,
                description,
                "UPLOAD",
                null,
                elapsedTimeMillis,
                provider,
                protocol.name.uppercase(Locale.US),
            ),
        )

        // Any 5xx status, or any failure over GRPC whatever its code, counts as a backend alert.
        // HTTP 503 and GRPC 400 both alert, while HTTP 404 is reported as an upload failure.
        if (statusCode >= 500 || protocol == NetworkProtocol.GRPC) {
            AppGraph.featureAnalytics().journeyListener.reportError(
                "mask_processing_failed_backend_alert",
                eventTag,
                java.lang.Exception(description),
            )
        } else {
            AppGraph.featureAnalytics().journeyListener.reportError(
                "mask_processing_failed_upload",
                eventTag,
                java.lang.Exception(description),
            )
        }

        AppGraph.featureAnalytics().track(CheckerMethodEvent(ImageLib.check()))
    }

    override fun logTimedEvent(eventTag: String, eventType: String, provider: String?, elapsedTimeMillis: Long?, protocol: NetworkProtocol) {
        lifecycle.coroutineScope.launch {
        }
    }

    /**
     * Records a processing-stage failure with the stored sessionId and logs the request id.
     */
    override fun logDetailedEvent(eventTag: String, errorNumber: Int, errorType: String, requestId: String?, elapsedTimeMillis: Long?, protocol: NetworkProtocol) {
        AppGraph.featureAnalytics().track(
            AnalyticsEvent3Failure(
                eventTag,
                errorNumber,
                errorType,
                "PROCESSING",
                sessionId,
                elapsedTimeMillis,
                requestId,
                protocol.name.uppercase(Locale.US),
            ),
        )

        AppLogger.log(
            Log.INFO,
            buildString {
                append("Instant Processing: on process photo error: ")
                append(eventTag)
                append(", request-id = ")
                append(requestId)
            },
        )

        // Only the error number decides here, not the protocol: 502 becomes a backend alert, and
        // 422 becomes "mask_processing_failed_processing".
        if (errorNumber >= 500) {
            AppGraph.featureAnalytics().journeyListener.reportError(
                "mask_processing_failed_backend_alert",
                eventTag,
                java.lang.Exception(errorType),
            )
        } else {
            AppGraph.featureAnalytics().journeyListener.reportError(
                "mask_processing_failed_processing",
                eventTag,
                java.lang.Exception(errorType),
            )
        }

        AppGraph.featureAnalytics().track(CheckerMethodEvent(ImageLib.check()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        System.currentTimeMillis()
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job also cancels the preload child coroutine that importVideo launched
        // from the job's context.
        importJob?.cancel()
        val sessionHandle = mediaProcessor.ffmpegSession
        // A transcode started by VideoProbe runs in an FFmpeg session, so it is cancelled by
        // session id only while its state is RUNNING.
        if (sessionHandle != null && sessionHandle.state == SessionState.RUNNING) {
            FFmpegKit.cancel(sessionHandle.sessionId)
        }
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // A null token matches every pending callback and message on the handler.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Looks up the six required child views in a fixed order. missingId always holds the id just
     * tried, so a failure names the first view that is missing. If loadingText is absent, for
     * example, the exception names R.id.loadingText. Once all views are found, the method builds
     * the binding, sends IgnoredEvent and starts a fresh import.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        var missingId = R.id.background
        val background = ViewFinder.findView(missingId, view)
        if (background != null) {
            missingId = R.id.linearProgress
            val linearProgress = ViewFinder.findView(missingId, view) as LinearProgressIndicator?
            if (linearProgress != null) {
                missingId = R.id.loadingText
                val loadingText = ViewFinder.findView(missingId, view) as TextView?
                if (loadingText != null) {
                    missingId = R.id.progress
                    val progress = ViewFinder.findView(missingId, view) as CircularProgressIndicator?
                    if (progress != null) {
                        missingId = R.id.progressLinearLayout
                        val progressLinearLayout = ViewFinder.findView(missingId, view) as ConstraintLayout?
                        if (progressLinearLayout != null) {
                            missingId = R.id.progressText
                            val progressText = ViewFinder.findView(missingId, view) as TextView?
                            if (progressText != null) {
                                binding = ButtonBinding(
                                    view as ConstraintLayout,
                                    background,
                                    linearProgress,
                                    loadingText,
                                    progress,
                                    progressLinearLayout,
                                    progressText,
                                    11,
                                )

                                getTracker() // initialises the lazy tracker
                                NavigationQueue.send(IgnoredEvent)

                                // Any earlier import is cancelled before the handle is replaced,
                                // so a recreated view never has two imports running at once.
                                importJob?.cancel()
                                importJob = launch {
                                    // A photo (OpenElreLioEvent's "is_picture") loads for the photo editor, else the video.
                                    if (arguments?.getBoolean("is_picture") == true) {
                                        importPhoto()
                                    } else {
                                        importVideo(
                                            ModeDispatcher2.getLazyInstance().getFeatureConfig(),
                                            AppGraph.featureAnalytics(),
                                        )
                                    }
                                }
                                // The early return is the success path; the throw below is reached
                                // only when a lookup returns null.
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The first fetch, with no tags, must succeed because of getOrThrow, and its list is the
     * return value; the featureTags fetch only warms the repository. Cancellation is rethrown so
     * it still stops the caller, while any other error is sent to Crashlytics and gives an empty
     * list.
     */
    internal suspend fun preloadFeatures(repository: MonetizationRepository): List<*> {
        try {
            val loaded: List<*> = repository.fetchSuspending(emptyList()).getOrThrow()
            repository.fetchSuspending(featureTags)
            return loaded
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return emptyList<Any>()
        }
    }

    /**
     * Runs a video import, with several ways to return early without navigating: no "path"
     * argument, failed transcoding, or an exception. Otherwise it probes and maybe converts the
     * video, then stores its size, rotation and first frame in LoadedMediaState. It waits for the
     * feature preload before sending VideoEditorInfo built from this fragment's arguments.
     */
    internal suspend fun importVideo(repository: MonetizationRepository, analytics: Analytics4) {
        var importId: String? = null
        analytics.track(EmptyInstanceHolder.INSTANCE)
        // The scope is built from the current context, so the preload is a child of the import
        // coroutine. It runs during probing and is cancelled along with the import.
        val preloadJob = CoroutineScope(currentCoroutineContext()).launch {
            repository.fetchSuspending(featureTags)
        }
        val context = BitmapUtils.appContext
        var path: String? = arguments?.getString("path")
        if (path == null) {
            return
        }
        val newImportId = java.util.UUID.randomUUID().toString()
        path = if (path.startsWith("content:")) path else "file://$path"
        importId = newImportId

        try {
            // Probes run in sequence on the original path: codec support, AAC audio, then the
            // 10-bit flag and the duration in seconds that SDR conversion needs.
            val codecTestPassed = mediaProcessor.isVideoSupported(path)
            val audioOk = mediaProcessor.hasAacAudio(path)
            val (is10Bit, durationSec) = mediaProcessor.probeDurationAndHdr(path)
            var transcodedFile: File? = null
            VideoFormatInfo.isHdr = is10Bit
            // Metadata failures are recorded but do not stop the import.
            try {
                readVideoMetadata(context, Uri.parse(path))
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            try {
                analytics.track(
                    VideoInfoEvent(
                        false,
                        VideoProbe.defaultWidth,
                        VideoProbe.defaultHeight,
                        VideoProbe.lastCodecName,
                        VideoProbe.lastPixelFormat,
                        VideoProbe.defaultRotation,
                    ),
                )
            } catch (ignored: Throwable) {
            }
            // The static probe fields are reset to -1 and empty strings after reporting, so the
            // next import cannot report stale values.
            VideoProbe.defaultWidth = -1
            VideoProbe.defaultHeight = -1
            VideoProbe.lastCodecName = ""
            VideoProbe.lastPixelFormat = ""
            VideoProbe.defaultRotation = -1
            AppLogger.log(
                Log.INFO,
                "Video import: codecTest=$codecTestPassed, audioOk=$audioOk, 10bit=$is10Bit, duration=${durationSec}s",
            )

            // 10-bit videos and videos with unusable audio are converted before import.
            if (is10Bit || !audioOk) {
                // A single fixed cache file name is used, so every conversion overwrites the
                // previous one.
                val file = File(requireContext().cacheDir, "temp_transcoded.mp4")
                transcodedFile = file
                // Unusable audio takes precedence: a 10-bit video with bad audio goes through
                // copyVideoToFile, and only a 10-bit video with good audio is converted to SDR.
                val converted = if (!audioOk) {
                    mediaProcessor.copyVideoToFile(path, file) {
                    }
                } else {
                    // The SDR conversion runs on its own HandlerThread wrapped as a dispatcher;
                    // quitSafely in finally ends the thread even when the conversion throws or is
                    // cancelled.
                    val thread = HandlerThread("hdr_to_sdr")
                    thread.start()
                    val hdrDispatcher = Handler(thread.looper).asCoroutineDispatcher()
                    try {
                        withContext(hdrDispatcher) {
                            mediaProcessor.convertToSdr(path, transcodedFile, durationSec)
                        }
                    } finally {
                        thread.quitSafely()
                    }
                }
                // A failed conversion ends the import here without opening the editor.
                if (!converted) {
                    runWhenAttached {
                    }
                    return
                }
                // From here on the path is the plain absolute path of the converted file, without
                // a scheme.
                path = file.absolutePath
                AppLogger.log(Log.INFO, "Video import: using transcoded file, size=" + file.length() + " b")
            }

            runWhenAttached {
            }
            frameExtractor = VideoFrameExtractor()
            // A converted file is read through Uri.fromFile; otherwise the normalized path is
            // parsed.
            val videoUri = transcodedFile?.let { Uri.fromFile(it) } ?: Uri.parse(path)
            val (videoSize, rotation) = frameExtractor!!.readVideoSize(context, videoUri)
            val frameUri = transcodedFile?.let { Uri.fromFile(it) } ?: Uri.parse(path)
            val frame = frameExtractor!!.extractFrame(context, frameUri, 0L, videoSize.width, videoSize.height)
            try {
                // Mask and preview setup failures are sent to Crashlytics only; the import
                // continues, and the unscaled frame is still stored below.
                getProcessor().applyMasks(getProcessor().fetchMasks())
                val maxTextureSize = GlLimits.maxTextureSize
                // Uses 4128 when GlLimits reports -1 and the reported limit otherwise. With a
                // limit of 4096, a 6000x3000 frame goes through scaleDown with 4096, while a
                // 4000x3000 frame is kept as is.
                val maxSide = if (maxTextureSize == -1) 4128 else min(maxTextureSize, maxTextureSize)
                val scaledFrame = if (frame != null && (frame.width > maxSide || frame.height > maxSide)) {
                    BitmapUtils.scaleDown(frame, maxSide)
                } else {
                    frame
                }
                if (scaledFrame != null) {
                    // The preview is a second, smaller scale of the frame, sized to 110 dp in
                    // pixels.
                    getProcessor().setPreview(BitmapUtils.scaleDown(scaledFrame, DimensionUtils.dpToPx(110)))
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Shared media state is written only when every earlier step succeeded.
            LoadedMediaState.videoSize = videoSize
            LoadedMediaState.videoRotation = rotation
            LoadedMediaState.videoFrame = frame
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // On any other failure the probe fields are reported, then reset, the error is
            // recorded and the preload is cancelled; the method returns without navigating.
            try {
                analytics.track(
                    VideoInfoEvent(
                        true,
                        VideoProbe.defaultWidth,
                        VideoProbe.defaultHeight,
                        VideoProbe.lastCodecName,
                        VideoProbe.lastPixelFormat,
                        VideoProbe.defaultRotation,
                    ),
                )
            } catch (ignored: Throwable) {
            }
            VideoProbe.defaultWidth = -1
            VideoProbe.defaultHeight = -1
            VideoProbe.lastCodecName = ""
            VideoProbe.lastPixelFormat = ""
            VideoProbe.defaultRotation = -1
            FirebaseCrashlytics.getInstance().recordException(e)
            lifecycleScope.launch {
            }
            preloadJob.cancel()
            return
        }

        if (path == null) {
            runWhenAttached {
            }
            return
        }

        val source = arguments?.getString("source") ?: ""
        val mode = arguments?.getSerializable("mode") as? EditorMode2 ?: EditorMode2.DEFAULT
        val maskName = arguments?.getString("mask_name") ?: ""
        val featureName = arguments?.getString("feature_name") ?: ""
        // -1 marks an absent trim position; takeIf below turns it into null, while 0 or any other
        // non-negative value is passed on.
        val startTrimPosition = arguments?.getLong("start_trim_position", -1L) ?: -1L
        val endTrimPosition = arguments?.getLong("end_trim_position", -1L) ?: -1L

        // Waits for the feature preload so the editor opens only after the featureTags fetch has
        // finished or failed.
        preloadJob.join()
        // The video editor replaces this screen (MainActivity's VideoEditorInfo, opened directly).
        runWhenAttached {
            NavigationQueue.send(
                VideoEditorInfo(
                    source, path, mode, maskName, featureName, true,
                    startTrimPosition.takeIf { it >= 0 }, endTrimPosition.takeIf { it >= 0 },
                    arguments?.getString("camera_session_id"), arguments?.getString("session_id"),
                ),
            )
        }
    }

    /**
     * The photo's load (the ending PhotoLoadTask mode 2 gives it): the photo is decoded and its faces are found
     * (the face detection stand-in finds none: the picked box and count stay); then the photo editor replaces this
     * screen with it (OpenElreLioEvent, openDirectly), with the mode, names and session ids this screen was given.
     */
    internal suspend fun importPhoto() {
        // Returns silently when the "data" argument is missing or is not a FacePhotoContainer.
        val source = arguments?.getSerializable("data") as? FacePhotoContainer ?: return
        // decodeFile returns null when the file cannot be decoded; the face search is then skipped
        // and the original container is sent unchanged.
        val photo = withContext(dispatchers.config) { BitmapFactory.decodeFile(source.photoUrl) }
        @Suppress("UNCHECKED_CAST")
        val found = photo?.let { ModeDispatcher2.getLazyInstance().shapeRenderer.findLargestFace(it) as Pair<FaceRect?, Array<*>> }
        val face = found?.first
        // The box of a found face replaces the container's boundingBox; with no face, the existing
        // box is kept in values.
        values = face?.let { GeometryUtil.faceRectToFloats(it) } ?: source.boundingBox
        val data = if (face != null) {
            // The rebuilt container carries the new box and the face count taken from the size of
            // the second element of the search result.
            FacePhotoContainer(source.photoUrl, source.fromCamera, source.isDemo, values, found.second.size, source.mimeType, 0)
        } else {
            source
        }
        // Falls back to EditorMode2.DEFAULT when the "mode" argument is absent or of another type.
        val mode = arguments?.getSerializable("mode") as? EditorMode2 ?: EditorMode2.DEFAULT
        runWhenAttached {
            NavigationQueue.send(
                OpenElreLioEvent(
                    data, mode, arguments?.getString("mask_name") ?: "", arguments?.getString("feature_name") ?: "",
                    arguments?.getString("session_id"), arguments?.getString("camera_session_id"), true,
                ),
            )
        }
    }
}
