/*
 * A presenter for the matte tool. It builds a one-tool model with an intensity control and picks a
 * remote or local mask pipeline for each mask type. Processing runs in coroutines on dispatchers
 * from dispatcherProvider, and the resulting mask bitmap is blended over the photo for the
 * preview. Failures at each stage (upload, processing, download, crash) arrive through the
 * AnalyticsEventSink callbacks. Each callback tracks an event and writes a log line, and the
 * failure callbacks other than the slow-upload one end in reportFailure with a numeric code.
 * Mutable fields such as pipeline, attempt, scale, maskBitmap, result and the two jobs are shared
 * between these methods and the tasks they launch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class MattePresenter(
    @JvmField val context: Context,
    oha1: EditSession,
    un: MediaEditView,
    @JvmField var photo: Bitmap,
    val resultHandler: ImageFetchOperation,
    @JvmField val stringProvider: StringResources,
    val dispatcherProvider: ResourceHolder3,
    @JvmField val processUseCase: ColorPalette,
    val uploadUseCase: ScopedFeatureGate,
    val tracker: PrefsStore,
    val analytics: AnalyticsTracker2,
    val cacheStore: Analytics,
    @JvmField val connectivity: ConfigHolder3,
    @JvmField val repository: MonetizationRepository,
    @JvmField val supportedMasks: List<String>?,
    @JvmField val isRemote: Boolean,
    val modelFeature: ToolTipCatalog,
) : BasePresenter(un, oha1), AnalyticsEventSink, kotlinx.coroutines.CoroutineScope {

    /**
     * Built once in init and never reassigned.
     */
    @JvmField val tool: FilterGroupToolModel
    /**
     * Both factories are created on first use. createPipeline reads remoteFactory.value only for
     * FullCropMask and AlignedMask, and localFactory.value only for FullImageMask, so a session
     * that uses one kind never builds the other.
     */
    val remoteFactory: Lazy<Invoker> = lazy { ServiceFactory2(this, 0).invoke() as Invoker }
    val localFactory: Lazy<Invoker> = lazy { ServiceFactory2(this, 1).invoke() as Invoker }
    /**
     * createPipeline releases this pipeline before building a new one, but the caller has to store
     * the returned pipeline here.
     */
    var pipeline: BitmapProcessor6? = null
    // The result URI of the last mask run (CoroutineTask kind 19 sets it from the pipeline's output path).
    var result: android.net.Uri? = null
    /**
     * synchronizedList locks each single call such as add or get. Iterating the list still needs
     * an explicit synchronized block on it.
     */
    val arguments: MutableList<BaseMask> = Collections.synchronizedList(ArrayList())
    /**
     * Used as the blend operation's mask in createRenderState.
     */
    var maskBitmap: Bitmap? = null
    var currentMask: BaseMask? = null
    var scale = 1.0f
    lateinit var view: LamaToolPanel
    var sourceTag: String? = null
    var photoId: String? = null
    var requestId: String? = null
    var processingJob: kotlinx.coroutines.Job? = null
    // The mask list load NetworkCheckHandler 1 launches; cancelled with processingJob.
    @JvmField var loadJob: kotlinx.coroutines.Job? = null
    // The uploaded photo's token, stored by BackgroundTask 4 on upload success.
    @JvmField var currentPath: String? = null
    // The downloaded message and its converted text (SetupTask 15, from logRequestEvent), as
    // HairColorPresenter keeps them.
    @JvmField var sourceText: String? = null
    @JvmField var convertedText: String? = null
    /**
     * createRenderState skips the blend and returns UnitSpec while this is 0.
     */
    var attempt: Int = 0
    // The undo count LamaToolPanel reports (updateUndoRedo).
    var undoCount: Int = 0

    /**
     * Both string reads use label_tool_matte, and _int and _int2 are the same icon. The outer
     * model and its single ToolBuilder therefore share one title and icon.
     */
    init {
        val _string = stringProvider.getString(
            StringResourceIds.label_tool_matte
        )
        val _int = DrawableRes2.ic_matte
        val _feature = oha1.feature
        val _string2 = stringProvider.getString(
            StringResourceIds.label_tool_matte
        )
        val _int2 = DrawableRes2.ic_matte

        val toolBuilder = ToolBuilder(_feature, _string2, _int2)
        // The intensity control spans 0 to 100. Its default is 50, but its current value starts at
        // 100.
        toolBuilder.addControls(
            ControlParams(
                key = "intensity",
                label = stringProvider.getString(
                    StringResourceIds.label_beauty_tool_intensity
                ),
                min = 0,
                defaultValue = 50,
                currentValue = 100,
                max = 100,
            )
        )

        val lst = listOf(toolBuilder)

        // The feature's name is passed as the model's third argument next to the feature itself.
        tool = FilterGroupToolModel(
            _feature,
            _string,
            _feature.name,
            _int,
            lst
        )
    }

    /**
     * The callback is cast to ToolSelectedLambda, so any other function type throws
     * ClassCastException here. It is then wrapped in NetworkCheckHandler kind 0 and passed to
     * uploadUseCase.whenEnabled.
     */
    override fun attachView(bm: (Any?) -> Unit) {
        val ini = NetworkCheckHandler(
            this,
            bm as ToolSelectedLambda,
            0
        )
        uploadUseCase.whenEnabled(ini)
    }

    /** The log line of a failed download: the prefix so far, then the request id (as EditorPresenter writes it). */
    private fun appendToString(prefix: StringBuilder, requestId: String?): String = prefix.append(requestId).toString()

    /**
     * The context is rebuilt on every read, so each launch in this scope picks up
     * primaryDispatcher at that moment.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val _dispatcher = dispatcherProvider.primaryDispatcher
            return StringUtils.createDispatcherContext(_dispatcher, _dispatcher)
        }

    /**
     * loadJob is cancelled first, so the mask-list load does not run while a render is built.
     * Without a view, EmptyMarker3 is returned before any analytics. Once the view exists, the
     * impression event is always tracked, even when attempt is 0. After that, the mask bitmap is
     * produced by ProcessingUiTask kind 0 on the config dispatcher, blended over photo and wrapped
     * in a PreviewShownResult.
     */
    override suspend fun createRenderState(): Any? {
        (loadJob as kotlinx.coroutines.Job?)?.cancel(null)
        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }
        val mask = currentMask
        // Either no current mask or a mask with a null name gives an empty mask id, and that empty
        // id still goes to isPremiumMask and the event.
        val maskId = mask?.name ?: ""
        val editorArgs = cacheStore.params["editor"] as EditorArgs?
        val resolvedMaskId = if (editorArgs?.params?.get("from_camera") as Boolean? == true) "camera" else null
        val resolvedMaskId2 = resolvedMaskId ?: "gallery"
        val srcTag = sourceTag
        val photoID = photoId
        val isShowcase = (session as EditSession).feature == FeatureType.SHOWCASE
        val isPremium = RemoteConfigFlags.isPremiumMask(tracker, maskId)

        // the trailing int of these calls is the default-argument mask
        val event = ResultImpressionEvent(
            "face-screen",
            resolvedMaskId2,
            maskId,
            isPremium,
            false,
            false,
            null,
            srcTag,
            null,
            photoID,
            isShowcase,
            null,
            null
        )
        analytics.track(event)
        val att = attempt
        if (att == 0) {
            return UnitSpec.INSTANCE
        }

        val maskBitmapResult: Bitmap = CoroutineLauncher2.withContext(
            dispatcherProvider.config,
            ProcessingUiTask(this, null, 0) as Function2<*, *, *>
        )

        val duoblend = BitmapDuoBlendOperation(context, photo, maskBitmapResult, false, 24)
        // scale starts at 1.0f, so the blend alpha is full until it is changed.
        duoblend.alpha = scale
        duoblend.mask = maskBitmap
        duoblend.run()
        // If the blend leaves no result, the preview falls back to the unblended photo, so the
        // returned state always has a bitmap.
        val fo1 = duoblend.result as Bitmap?
        val output = fo1 ?: photo
        val builder = PreviewShownResult(
            output,
            resultHandler,
            GarmerixFixRender(
                0, output
            ),
            null,
            null,
            null,
            248
        )
        return builder
    }

    /**
     * The block is shown and the progress view fades in before the mask run starts. The launched
     * job is kept in processingJob so onDismissRequested can cancel it.
     */
    override fun refreshView() {
        val _view = view
        _view.matteBinding().block.visibility = View.VISIBLE
        ViewAnimations.fadeIn(
            _view.matteBinding().progressView,
            PanelAction(
                _view,
                2
            ),
            0
        )
        processingJob =
            launch { CoroutineTask(this@MattePresenter, null, 19).invoke(this) }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    /**
     * The upload-success callback. The protocol name is lowercased with Locale.US so the analytics
     * value does not depend on the device locale; for example, GRPC always becomes "grpc".
     */
    override fun logCompletedEvent(_string: String, token: String, maskId: Long?, onDeviceModelType: NetworkProtocol) {
        val isRemoteMask = onDeviceModelType.name
        val _locale = Locale.US
        val modelType = isRemoteMask.lowercase(_locale)
        val event = MaskProcessingEvent(
            _string,
            "UPLOAD",
            maskId,
            modelType
        )
        val log = Bitmap2.trackAndFormat(
            analytics,
            event,
            "Matte: on upload photo success: ",
            _string
        )
        AppLogger.log(
            4,
            log
        )
        // Upload success hands the token to BackgroundTask 4 (it stores it as currentPath) on the background dispatcher.
        CoroutineLauncher2.launch(
            this,
            dispatcherProvider.config,
            null,
            BackgroundTask(
                this,
                token,
                null,
                4
            ),
            2
        )
    }

    /**
     * Both the mask-list load and the processing run are cancelled before the dismiss action is
     * handed on. Only processingJob is cleared afterwards.
     */
    override fun onDismissRequested(function: () -> Unit) {
        (loadJob as kotlinx.coroutines.Job?)?.cancel(null)
        processingJob?.cancel(null)
        processingJob = null
        // function runs only through the panel's dismiss, so if view was never set it is never invoked.
        if (::view.isInitialized) {
            view.setOnDismiss(
                ActionThunk(
                    28,
                    function
                )
            )
        }
    }

    /**
     * Only FullCropMask, AlignedMask and FullImageMask carry a URL; any other mask type throws
     * IllegalStateException. When shouldCacheLabel is set and a non-blank label is cached for the
     * mask name, the label is added to the URL. A null or blank cached value leaves the URL
     * unchanged.
     */
    fun resolveModelUrl(zo: BaseMask): ModelUrl = when (zo) {
        is FullCropMask -> {
            val moduleUrl = zo.url
            if (zo.shouldCacheLabel) {
                val cachedProcessUrl = Strings2.readPrefixed("cached_label_for_", zo.name, tracker)
                if (cachedProcessUrl != null && !cachedProcessUrl.isBlank()) {
                    withLabel(moduleUrl, cachedProcessUrl)
                } else {
                    moduleUrl
                }
            } else {
                moduleUrl
            }
        }

        is AlignedMask -> {
            val moduleUrl = zo.url
            if (zo.shouldCacheLabel) {
                val cachedProcessUrl = Strings2.readPrefixed("cached_label_for_", zo.name, tracker)
                if (cachedProcessUrl != null && !cachedProcessUrl.isBlank()) {
                    withLabel(moduleUrl, cachedProcessUrl)
                } else {
                    moduleUrl
                }
            } else {
                moduleUrl
            }
        }

        is FullImageMask -> {
            val moduleUrl = zo.url
            if (zo.shouldCacheLabel) {
                val cachedProcessUrl = Strings2.readPrefixed("cached_label_for_", zo.name, tracker)
                if (cachedProcessUrl != null && !cachedProcessUrl.isBlank()) {
                    withLabel(moduleUrl, cachedProcessUrl)
                } else {
                    moduleUrl
                }
            } else {
                moduleUrl
            }
        }

        else -> throw IllegalStateException(
            "Mask ${zo.name} doesn't support remote url"
        )
    }

    /**
     * Error, processing, upload and download failures all end here, running SuspendingLambda 0 (the
     * remote-mask error with the code) on the background dispatcher.
     */
    fun reportFailure(nR: Int) {
        // Every failure path with a code ends here. The error task runs asynchronously, so this
        // call returns before the failure is shown.
        CoroutineLauncher2.launch(
            this,
            dispatcherProvider.config,
            null,
            SuspendingLambda(this, nR, null, 0),
            2
        )
    }

    /**
     * The crash callback. The exception is recorded to Crashlytics and logged, and its text is
     * resolved from localizedMessage, then message, then toString(), so msg is never null. The
     * journey listener gets a new Exception that carries only that text, not the original stack.
     */
    override fun logErrorEvent(_string: String, onDeviceModelType: Throwable, maskId: NetworkProtocol) {
        FirebaseCrashlytics.getInstance().recordException(onDeviceModelType)
        val errorLog = "Matte: on error: " + _string + " (" + onDeviceModelType + ")"
        AppLogger.prepare()
        AppLogger.logThrowable(errorLog, 4, onDeviceModelType)
        var msg = onDeviceModelType.localizedMessage
        if (msg == null) {
            msg = onDeviceModelType.message
            if (msg == null) {
                msg = onDeviceModelType.toString()
            }
        }
        val protocolName = maskId.name
        val _locale = Locale.US
        val protocol = protocolName.lowercase(_locale)
        val event = AnalyticsEvent3Failure(
            _string,
            0,
            msg,
            "CRASH",
            null,
            null,
            null,
            protocol
        )
        analytics.track(event)
        // The match ignores case, so "SocketTimeout" counts, but "timed out" does not contain
        // "timeout" and is filed as "other_crash".
        val cause = if (msg.contains("timeout", true)) "timeout" else "other_crash"
        val trkType = "mask_processing_failed_".plus(cause)
        analytics.journeyListener.reportError(trkType, _string, Exception(msg))
        val result = ImageLib.check()
        val failureEvent = CheckerMethodEvent(result)
        analytics.track(failureEvent)
        // The order of these checks decides the code. Any exception whose text contains "timeout"
        // gets 1408, even a SocketTimeoutException, which gets 10004 only when its text lacks the
        // word. IOException comes after its three subclasses, because checked earlier it would
        // absorb them. For example, UnknownHostException("host") gives 10002 and IOException("read
        // timeout") gives 1408.
        val failureCode = when {
            msg.contains("timeout", true) -> 1408
            onDeviceModelType is ConnectException -> 10001
            onDeviceModelType is UnknownHostException -> 10002
            onDeviceModelType is SocketTimeoutException -> 10004
            onDeviceModelType is IOException -> 10003
            else -> 1000
        }
        reportFailure(failureCode)
    }

    /**
     * The processing-failure callback. The event carries the requestId field as its request id.
     */
    override fun logDetailedEvent(_string: String, nR: Int, token: String, maskId: String, modelVersion: Long?, onDeviceModelType: NetworkProtocol) {
        val rid = requestId
        val isRemote = onDeviceModelType.name
        val _locale = Locale.US
        val modelType = isRemote.lowercase(_locale)
        val event = AnalyticsEvent3Failure(
            _string,
            nR,
            token,
            "PROCESSING",
            rid,
            modelVersion,
            maskId,
            modelType
        )
        analytics.track(event)
        AppLogger.prepare()
        AppLogger.log(
            4,
            "Matte: on process photo error: $_string, request-id = $maskId"
        )
        // Codes of 500 and above are reported as a backend alert and lower ones as a processing
        // failure; for example, 503 is an alert and 422 is processing.
        if (nR >= 500) {
            Bitmap2.reportFailure(
                token,
                analytics.journeyListener,
                "mask_processing_failed_backend_alert",
                _string
            )
        } else {
            Bitmap2.reportFailure(
                token,
                analytics.journeyListener,
                "mask_processing_failed_processing",
                _string
            )
        }
        val result = ImageLib.check()
        analytics.track(CheckerMethodEvent(result))
        reportFailure(nR)
    }

    /**
     * The slow-upload callback. It tracks and logs, then launches ProcessingUiTask kind 1 instead
     * of calling reportFailure, so a slow upload is not ended as a failure here.
     */
    override fun handleStartExport(_string: String, nR: Int, token: String, maskId: String, modelVersion: Long?, onDeviceModelType: NetworkProtocol) {
        val modelTypeName = onDeviceModelType.name
        val _locale = Locale.US
        val modelType = modelTypeName.lowercase(_locale)
        val event = AnalyticsEvent3Failure(
            _string,
            nR,
            token,
            "UPLOAD",
            null,
            modelVersion,
            maskId,
            modelType
        )
        analytics.track(event)
        val log = "Matte: on upload photo too slow: ".plus(_string)
        AppLogger.prepare()
        AppLogger.log(
            4,
            log
        )
        CoroutineLauncher2.launch(
            this,
            dispatcherProvider.config,
            null,
            ProcessingUiTask(this, null, 1) as Function2<*, *, *>,
            2
        )
    }

    /**
     * The upload-failure callback.
     */
    override fun logStatusEvent(_string: String, nR: Int, token: String, maskId: String, modelVersion: Long?, onDeviceModelType: NetworkProtocol) {
        val modelTypeName = onDeviceModelType.name
        val _locale = Locale.US
        val modelType = modelTypeName.lowercase(_locale)
        val event = AnalyticsEvent3Failure(
            _string,
            nR,
            token,
            "UPLOAD",
            null,
            modelVersion,
            maskId,
            modelType
        )
        analytics.track(event)
        // Only a code below 500 on a protocol other than GRPC counts as an upload failure. For
        // example, 404 over another protocol is an upload failure, while 404 over GRPC, or any
        // code of 500 and above, raises the backend alert.
        if (nR < 500 && onDeviceModelType != NetworkProtocol.GRPC) {
            Bitmap2.reportFailure(
                token,
                analytics.journeyListener,
                "mask_processing_failed_upload",
                _string
            )
        } else {
            Bitmap2.reportFailure(
                token,
                analytics.journeyListener,
                "mask_processing_failed_backend_alert",
                _string
            )
        }
        val result = ImageLib.check()
        analytics.track(CheckerMethodEvent(result))
        reportFailure(nR)
    }

    /**
     * The download-failure callback. Here the Long? parameter onDeviceModelType fills the version
     * slot that modelVersion fills in the other failure callbacks, and useCase supplies the
     * protocol. The journey error is always the download one, whatever the code.
     */
    override fun logResponseEvent(_string: String, label: Int, processRemote: String, maskId: String?, onDeviceModelType: Long?, useCase: NetworkProtocol) {
        val rid = requestId
        val isRemote = useCase.name
        val _locale = Locale.US
        val modelType = isRemote.lowercase(_locale)
        val event = AnalyticsEvent3Failure(
            _string,
            label,
            processRemote,
            "DOWNLOAD",
            rid,
            onDeviceModelType,
            maskId,
            modelType
        )
        analytics.track(event)
        // The maskId argument is appended after "request-id = " to finish the log line.
        val log = appendToString(
            StringBuilder("Matte: on download result error: ").append(_string).append(", request-id = "),
            maskId
        )
        AppLogger.log(
            4,
            log
        )
        val failureException = Exception(processRemote)
        analytics.journeyListener.reportError("mask_processing_failed_download", _string, failureException)
        val result = ImageLib.check()
        analytics.track(CheckerMethodEvent(result))
        reportFailure(label)
    }

    /**
     * The processing-success callback only tracks and logs, while upload and download success each
     * launch a follow-up task.
     */
    override fun logTimedEvent(_string: String, maskId: String, mask: String, onDeviceModelType: Long?, modelType: NetworkProtocol) {
        val modelTypeName = modelType.name
        val _locale = Locale.US
        val modelType2 = modelTypeName.lowercase(_locale)
        val eventTimed = MaskProcessingEvent(
            _string,
            "PROCESSING",
            onDeviceModelType,
            modelType2
        )
        val log = Bitmap2.trackAndFormat(
            analytics,
            eventTimed,
            "Matte: on process photo success: ",
            _string
        )
        AppLogger.log(
            4,
            log
        )
    }

    /**
     * The download-success callback. After tracking and logging, SetupTask kind 15 is launched
     * with maskId and mask on the config dispatcher.
     */
    override fun logRequestEvent(_string: String, maskId: String, mask: String, onDeviceModelType: String, isRemote: Long?, modelType: NetworkProtocol) {
        val modelTypeName = modelType.name
        val _locale = Locale.US
        val modelType2 = modelTypeName.lowercase(_locale)
        val labelledEvent = MaskProcessingEvent(
            _string,
            "DOWNLOAD",
            isRemote,
            modelType2
        )
        val textContentEvent = Bitmap2.trackAndFormat(
            analytics,
            labelledEvent,
            "Matte: on download result success: ",
            _string
        )
        AppLogger.log(
            4,
            textContentEvent
        )
        CoroutineLauncher2.launch(
            this,
            dispatcherProvider.config,
            null,
            SetupTask(
                maskId,
                mask,
                this,
                null,
                15
            ),
            2
        )
    }

    companion object {
        @JvmStatic
        fun withLabel(url: ModelUrl, processRemote: String): ModelUrl = when (url) {
            is ModelUrl.Exec -> {
                // appendQueryParameter encodes the label and adds it after any existing
                // parameters; for example, "p?x=1" with label "cat" becomes "p?x=1&label=cat". An
                // existing label parameter is kept, and a second one is added.
                val urlWithLabelParam = Uri.parse(url.url).buildUpon()
                    .appendQueryParameter("label", processRemote).toString()
                // copy replaces only the URL field, and the other fields of the ModelUrl stay as
                // they were.
                url.copy(url = urlWithLabelParam)
            }
            is ModelUrl.Process -> {
                val urlWithLabelParam = Uri.parse(url.processUrl).buildUpon()
                    .appendQueryParameter("label", processRemote).toString()
                url.copy(processUrl = urlWithLabelParam)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun createPipeline(kt: MattePresenter, zo: BaseMask): BitmapProcessor6? {
            // Only the Lazy wrapper is read here. The remote factory itself is created when a
            // remote branch reads .value.
            val _factory = kt.remoteFactory
            val repo = kt.tracker
            val _context = kt.context
            // A mask without a name reuses the current pipeline if there is one. Any other request
            // first releases the current pipeline, even when its type is unsupported and null is
            // returned. This method never stores the new pipeline in kt.pipeline.
            if (zo.name == null) {
                val candidate = kt.pipeline
                if (candidate != null) {
                    return candidate
                }
            }
            kt.pipeline?.release()
            when (zo) {
                is FullCropMask -> {
                    // Both remote masks pass their scale in MaskParams' scale slot.
                    val v = _factory.value.apply(
                        zo,
                        MaskParams(
                            zo.name,
                            kt.resolveModelUrl(zo),
                            null,
                            false,
                            null,
                            zo.scale,
                            false,
                            null,
                            null,
                            0.0f,
                            1996
                        )
                    )
                    return BitmapProcessor6(_context, v, repo)
                }
                is AlignedMask -> {
                    val v = _factory.value.apply(
                        zo,
                        MaskParams(
                            zo.name,
                            kt.resolveModelUrl(zo),
                            null,
                            false,
                            null,
                            zo.scale,
                            false,
                            null,
                            null,
                            0.0f,
                            1996
                        )
                    )
                    return BitmapProcessor6(_context, v, repo)
                }
                is FullImageMask -> {
                    // The local factory gets LocalMaskParams, which carry the mask's blend,
                    // sharpenStrength and maxSize instead of a scale.
                    val v = kt.localFactory.value.apply(
                        zo,
                        LocalMaskParams(
                            zo.name,
                            kt.resolveModelUrl(zo),
                            null,
                            false,
                            null,
                            zo.blend,
                            zo.sharpenStrength,
                            zo.maxSize,
                            268
                        )
                    )
                    return BitmapProcessor6(_context, v, repo)
                }
                else -> return null
            }
        }
    }
}
