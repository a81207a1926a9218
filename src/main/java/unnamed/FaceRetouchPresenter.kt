/*
 * Runs one of three face-editing tools on a photo and reports every step to analytics; variant
 * picks the tool, and each method branches on it, with 0 and 1 handled explicitly and every other
 * value falling to the glow branch. The constructors build the tool descriptor and a
 * MaskModelLoader that receives this presenter as its listener, so the upload, processing and
 * download callbacks below fire for the remote mask job. Each callback tracks an event and logs
 * it, then either starts the next coroutine step or shows the remote error through
 * showRemoteError. The expected order is: set view, call refreshView to start loading, receive the
 * callbacks, then call createRenderState to blend the result at intensity into a
 * PreviewShownResult, or call onDismissRequested to leave.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// One presenter for three tools, picked by variant: 0 = auto retouch, 1 = eye bags, 2 = glow.
class FaceRetouchPresenter : BasePresenter, CoroutineScope, AnalyticsEventSink {

    var analysisFlag = false
    /**
     * Set by refreshView and read by createRenderState, which reports System.currentTimeMillis()
     * minus this value as the time spent in the tool; it stays 0 until refreshView runs.
     */
    var startTimeMillis = 0L
    /**
     * Becomes true in createRenderState; onDismissRequested sends its CancelEvent only while this
     * is false, so dismissing after an apply reports no cancel.
     */
    var analysisStarted = false
    /**
     * Read by refreshView, by the glow branch of createRenderState, by onDismissRequested and by
     * the slow-upload notices; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: EditorToolPage
    /**
     * In variants 0 and 1 this is the overlay blended onto sourceBitmap; in glow it goes to
     * renderer.mask while the smoothed texture is the overlay. No method here assigns it, so the
     * renderer gets whatever value it holds, including null.
     */
    var maskBitmap: Bitmap? = null
    /** The downloaded result as SortedEventCoroutine 2/24 set it: the result text and its converted form. */
    @JvmField var sourceText: String? = null
    @JvmField var convertedText: String? = null
    /**
     * Variants 0 and 1 take its name as the photo id in the apply events, with "" when it or its
     * name is null; glow instead passes it to processingClient.applyMask, and null there means no
     * texture is produced.
     */
    @JvmField var photoInfo: BaseMask? = null
    /**
     * Sent as the session field of AcceptedEffectEvent on apply.
     */
    var sessionId: String? = null
    /**
     * Sent in AcceptedEffectEvent on apply; not the same value as the requestId parameter that
     * each callback receives.
     */
    var requestId: String? = null
    /**
     * Sent as the stored request id in DOWNLOAD and PROCESSING failure events, next to the request
     * id the callback itself carries; UPLOAD failures send null in that slot.
     */
    @JvmField var requestIdCopy: String? = null
    /** The processing job DispatchFunction2 4 launches; apply and dismiss cancel it. */
    @JvmField var job: kotlinx.coroutines.Job? = null
    /**
     * 0 and 1 select their own branches in every method; any other value, including the 2 fixed by
     * the second constructor, takes the glow branch.
     */
    val variant: Int
    @JvmField val context: Context
    @JvmField val sourceBitmap: Bitmap
    /**
     * Passed unchanged into each PreviewShownResult; it may be null.
     */
    val exporter: ImageFetchOperation?
    @JvmField val strings: StringResources
    @JvmField val dispatchers: ResourceHolder3
    val analytics: AnalyticsTracker2
    val navigationArgs: Analytics
    val mainExecutor: ScopedFeatureGate
    val photoStorage: PrefsStore
    /**
     * Asked by refreshView for the model keys each tool needs, with fromCamera passed along.
     */
    @JvmField val modelLoader: MonetizationRepository
    @JvmField val fromCamera: Boolean
    val eventTracker: AnalyticsTracker2
    /**
     * Built once per constructor: one option group for eye bags or auto, and two groups for glow.
     */
    @JvmField val toolDescriptor: FilterGroupToolModel
    /**
     * Created with this presenter as a listener argument, so its outcomes come back through the
     * log and handle overrides in this class; glow also calls applyMask on it directly.
     */
    val processingClient: MaskModelLoader
    @JvmField val processingOptions: Any?
    var intensity = 0f
    /**
     * Reference value for the changed flag in InstrumentAppliedEvent: variants 0 and 1 compare
     * currentIntensity with it, and glow compares it with 100.
     */
    var originalIntensity = 0
    val activeKeys: HashSet<String>
    /**
     * Variants 0 and 1 report it as the applied value and start it at 100. Glow uses it as a count
     * of successful smoothing runs: the second constructor leaves it at 0, so apply does nothing
     * until refreshView's job has produced a texture.
     */
    var currentIntensity = 0

    /**
     * Builds an eye-bag presenter when variant is 1 and an auto-retouch descriptor for any other
     * value. It stores the shared dependencies, builds a single "alpha" intensity control, creates
     * the processing client, and starts all intensities at full.
     */
    constructor(
        context: Context,
        session: EditSession,
        mediaView: MediaEditView,
        sourceBitmap: Bitmap,
        exporter: ImageFetchOperation?,
        strings: StringResources,
        cropScope: CropScope,
        dispatchers: ResourceHolder3,
        textureCache: ShapeRenderer,
        effectSource: DefaultConfig?,
        toolRouter: ToolTipCatalog?,
        modelRepository: BitmapLoader2,
        networkConfig: ColorPalette,
        mainExecutor: ScopedFeatureGate,
        skinModel: MaskDownloadManager,
        photoStorage: PrefsStore,
        analytics: AnalyticsTracker2,
        navigationArgs: Analytics,
        uploadService: ConfigHolder3,
        resultDownloader: InferenceRunnerFactory,
        requestSigner: Gender,
        processingSettings: FaceRect,
        modelLoader: MonetizationRepository,
        fromCamera: Boolean,
        adsController: AnalyticsTracker3,
        eventTracker: AnalyticsTracker2,
        variant: Int,
    ) : super(mediaView, session) {
        this.variant = variant
        this.context = context
        this.sourceBitmap = sourceBitmap
        this.exporter = exporter
        this.strings = strings
        this.dispatchers = dispatchers
        this.mainExecutor = mainExecutor
        this.photoStorage = photoStorage
        this.analytics = analytics
        this.navigationArgs = navigationArgs
        this.processingOptions = processingSettings
        this.modelLoader = modelLoader
        this.fromCamera = fromCamera
        this.eventTracker = eventTracker
        // Only the titles and the group icon differ between the two branches; both option entries
        // use ic_auto and the session's feature type.
        when (variant) {
            1 -> {
                val title = strings.getString(StringResources2.label_tool_eyes_eyebags)
                val icon = DrawableRes.ic_eyes_eyebags
                val tool = session.feature
                val optionTitle = strings.getString(StringResources2.label_tool_eyes_eyebags)
                val optionIcon = DrawableRes.ic_auto
                val option = ToolBuilder(tool, optionTitle, optionIcon)
                // This option group has a single control keyed "alpha".
                option.addControls(ControlParams("alpha", strings.getString(StringResources2.label_beauty_tool_intensity), 0, 50, 100, 100))
                val options = listOf(option)
                toolDescriptor = FilterGroupToolModel(tool, title, tool.name, icon, options)
            }
            else -> {
                val title = strings.getString(StringResources2.label_tool_auto)
                val icon = DrawableRes.ic_auto
                val tool = session.feature
                val optionTitle = strings.getString(StringResources2.label_tool_auto)
                val optionIcon = DrawableRes.ic_auto
                val option = ToolBuilder(tool, optionTitle, optionIcon)
                option.addControls(ControlParams("alpha", strings.getString(StringResources2.label_beauty_tool_intensity), 0, 50, 100, 100))
                val options = listOf(option)
                toolDescriptor = FilterGroupToolModel(tool, title, tool.name, icon, options)
            }
        }
        // The two trailing nulls are passed as given; this presenter is the listener argument.
        processingClient = MaskModelLoader(
            context, dispatchers, networkConfig, uploadService, resultDownloader,
            photoStorage, requestSigner, processingSettings, this, null, null,
        )
        // With currentIntensity equal to originalIntensity, the changed flag in
        // InstrumentAppliedEvent stays false unless currentIntensity is changed before apply.
        intensity = 1.0f
        originalIntensity = 100
        currentIntensity = 100
        activeKeys = HashSet()
    }

    /**
     * Always builds the glow tool, with variant fixed at 2. It takes an optionsProvider in place
     * of the first constructor's longer list and does not set currentIntensity, which therefore
     * starts at 0.
     */
    constructor(
        context: Context,
        session: EditSession,
        mediaView: MediaEditView,
        sourceBitmap: Bitmap,
        exporter: ImageFetchOperation?,
        strings: StringResources,
        cropScope: CropScope,
        dispatchers: ResourceHolder3,
        analytics: AnalyticsTracker2,
        navigationArgs: Analytics,
        optionsProvider: DownloadableFontInitializer,
        mainExecutor: ScopedFeatureGate,
        networkConfig: ColorPalette,
        skinModel: MaskDownloadManager,
        photoStorage: PrefsStore,
        uploadService: ConfigHolder3,
        resultDownloader: InferenceRunnerFactory,
        requestSigner: Gender,
        processingSettings: FaceRect,
        modelLoader: MonetizationRepository,
        fromCamera: Boolean,
        toolRouter: ToolTipCatalog?,
        adsController: AnalyticsTracker3,
        eventTracker: AnalyticsTracker2,
    ) : super(mediaView, session) {
        this.variant = 2
        this.context = context
        this.sourceBitmap = sourceBitmap
        this.exporter = exporter
        this.strings = strings
        this.dispatchers = dispatchers
        this.analytics = analytics
        this.navigationArgs = navigationArgs
        this.mainExecutor = mainExecutor
        this.photoStorage = photoStorage
        this.modelLoader = modelLoader
        this.fromCamera = fromCamera
        this.eventTracker = eventTracker
        val title = strings.getString(StringResources2.label_tool_glow)
        val icon = DrawableRes.ic_glow
        val tool = session.feature
        val detailsTitle = strings.getString(StringResources2.label_tool_hdr_details)
        val detailsIcon = DrawableRes.ic_glow
        // The first group is tied to the session's feature type and holds one control keyed
        // "intensity".
        val details = ToolBuilder(tool, detailsTitle, detailsIcon)
        details.addControls(ControlParams("intensity", strings.getString(StringResources2.label_beauty_tool_intensity), 0, 50, 100, 100))
        val colorTitle = strings.getString(StringResources2.label_tool_adjust_color)
        val colorIcon = DrawableRes.ic_face_color
        // The second group is tied to FeatureType.COLOR rather than the session feature, and holds
        // five controls keyed temperature, tint, vibrance, saturation and hue.
        val color = ToolBuilder(FeatureType.COLOR, colorTitle, colorIcon)
        color.addControls(
            ControlParams("temperature", strings.getString(StringResources2.label_edit_param_temperature), -50, 0, 50, 0),
            ControlParams("tint", strings.getString(StringResources2.label_edit_param_tint), -50, 0, 50, 0),
            ControlParams("vibrance", strings.getString(StringResources2.label_edit_param_vibrance), -50, 0, 50, 50),
            ControlParams("saturation", strings.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
            ControlParams("hue", strings.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
        )
        val options = listOf(details, color)
        toolDescriptor = FilterGroupToolModel(tool, title, tool.name, icon, options)
        processingClient = MaskModelLoader(
            context, dispatchers, networkConfig, uploadService, resultDownloader,
            photoStorage, requestSigner, processingSettings, this, null, null,
        )
        // Here processingOptions comes from optionsProvider (the factory's filter table: its filter
        // config), while the first constructor stores processingSettings directly. processingSettings still reaches MaskModelLoader in both
        // constructors.
        processingOptions = optionsProvider.createConfig()
        intensity = 1.0f
        originalIntensity = 100
        activeKeys = HashSet()
    }

    /**
     * Hands a variant-specific task wrapping target to mainExecutor.whenEnabled; the glow branch
     * casts target to ToolSelectedLambda, so any other function type throws ClassCastException
     * there.
     */
    override fun attachView(target: (Any?) -> Unit) {
        when (variant) {
            0 -> mainExecutor.whenEnabled(AttachViewTask(8, this, target))
            1 -> mainExecutor.whenEnabled(SwitchLambda(12, this, target))
            else -> mainExecutor.whenEnabled(ProcessStepAction(this, target as ToolSelectedLambda, 0))
        }
    }

    /**
     * Called when the result download succeeds. It tracks a DOWNLOAD event with the duration and
     * transport label, logs the operation id, then launches SortedEventCoroutine on the primary
     * dispatcher with the result and mask paths; variant 1 passes 24 where the other branches pass
     * 2.
     */
    override fun logRequestEvent(
        operationId: String,
        resultPath: String,
        maskPath: String?,
        requestId: String?,
        duration: Long?,
        transport: NetworkProtocol,
    ) {
        when (variant) {
            0 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "DOWNLOAD", duration, transportLabel))
                val message = "Auto: on download result success: " + operationId
                Logger3.tree.log(4, message)
                CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SortedEventCoroutine(resultPath, maskPath, this, null, 2), 2)
            }
            1 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "DOWNLOAD", duration, transportLabel))
                val message = "Auto: on download result success: " + operationId
                Logger3.tree.log(4, message)
                CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SortedEventCoroutine(resultPath, maskPath, this, null, 24), 2)
            }
            else -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "DOWNLOAD", duration, transportLabel))
                val message = "Smooth: on download result success: " + operationId
                Logger3.tree.log(4, message)
                CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SortedEventCoroutine(resultPath, maskPath, this, null, 2), 2)
            }
        }
    }

    /**
     * Starts loading for the chosen tool and records the start time first. Variants 0 and 1 show
     * the loading overlay and request their model keys, with results arriving through the
     * DispatchFunction2 callback. Glow shows a looping progress animation and runs the smoothing
     * job itself.
     */
    override fun refreshView() {
        when (variant) {
            0 -> {
                startTimeMillis = System.currentTimeMillis()
                // view must already be set, with the retouch page (ToolPageBinding). Otherwise this throws
                // after the start time is recorded and no models are requested.
                val screen = view
                screen.simpleBinding.loadingOverlay.visibility = View.VISIBLE
                // Auto retouch asks for four keys in one request; the eye-bag branch below asks
                // for just one.
                modelLoader.requestOffers(
                    listOf("face", "face2", "preset", "protection"), fromCamera,
                    callback = DispatchFunction2(4, this)::invoke,
                )
            }
            1 -> {
                startTimeMillis = System.currentTimeMillis()
                val screen = view
                screen.simpleBinding.loadingOverlay.visibility = View.VISIBLE
                modelLoader.requestOffers(
                    listOf("eyes_instrument_eyebags"), fromCamera,
                    callback = DispatchFunction2(29, this)::invoke,
                )
            }
            else -> {
                startTimeMillis = System.currentTimeMillis()
                val screen = view
                screen.smoothBinding.progress.visibility = View.VISIBLE
                // The repeat count is set before playAnimation so the animation keeps running
                // until the job below calls cancelAnimation.
                screen.smoothBinding.progress.repeatCount = -1
                screen.smoothBinding.progress.playAnimation()
                // As SmoothTool's processing job: the "retouch" mask (photoInfo) runs on the photo and
                // the result becomes the smooth page's texture; currentIntensity, in SmoothTool's
                // retryCount's place, lets apply blend it in.
                launch {
                    val source = photoInfo
                    // A null photoInfo skips processing, leaving smoothed null and
                    // currentIntensity unchanged.
                    val smoothed = if (source != null) processingClient.applyMask(sourceBitmap, source) else null
                    // One successful run moves the count from 0 to 1 and a second refresh makes it
                    // 2; createRenderState only checks whether it is still 0.
                    if (smoothed != null) currentIntensity++
                    withContext(dispatchers.primaryDispatcher) {
                        // The progress animation is stopped and hidden whether or not a texture
                        // came back, so a failed run leaves the page without a spinner and without
                        // a texture.
                        screen.smoothBinding.progress.cancelAnimation()
                        screen.smoothBinding.progress.visibility = View.GONE
                        if (smoothed != null) screen.smoothBinding.maskView.setTextureBitmap(smoothed)
                    }
                }
            }
        }
    }

    /**
     * Called when the photo upload is slow. It tracks an UPLOAD failure event with a null stored
     * request id, logs it, and shows the slow-processing notice on the primary dispatcher; it
     * shows no error and calls none of the schedule methods.
     */
    override fun handleStartExport(
        operationId: String,
        code: Int,
        message: String,
        requestId: String?,
        duration: Long?,
        transport: NetworkProtocol,
    ) {
        when (variant) {
            0 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "UPLOAD", null, duration, requestId, transportLabel))
                val logMessage = "Auto: on upload photo too slow: ".plus(operationId)
                Logger3.prepare()
                Logger3.tree.log(4, logMessage)
                // The notice is posted on the primary dispatcher because variants 1 and 2
                // otherwise run launches on the scheduler.
                launch(dispatchers.primaryDispatcher) { view.showSlowProcessingNotice() }
            }
            1 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "UPLOAD", null, duration, requestId, transportLabel))
                val logMessage = "Auto: on upload photo too slow: ".plus(operationId)
                Logger3.prepare()
                Logger3.tree.log(4, logMessage)
                launch(dispatchers.primaryDispatcher) { view.showSlowProcessingNotice() }
            }
            else -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "UPLOAD", null, duration, requestId, transportLabel))
                val logMessage = "Smooth: on upload photo too slow: ".plus(operationId)
                Logger3.prepare()
                Logger3.tree.log(4, logMessage)
                launch(dispatchers.primaryDispatcher) { view.showSlowProcessingNotice() }
            }
        }
    }

    /**
     * Called when downloading the result fails. It tracks a DOWNLOAD failure carrying both the
     * stored and the callback request ids, logs both ids, reports
     * "mask_processing_failed_download" to the journey listener, tracks ImageLib.check(), and
     * shows the remote error with the code through the variant's schedule method.
     */
    override fun logResponseEvent(
        operationId: String,
        code: Int,
        message: String,
        requestId: String?,
        duration: Long?,
        transport: NetworkProtocol,
    ) {
        when (variant) {
            0 -> {
                val storedRequestId = requestIdCopy
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "DOWNLOAD", storedRequestId, duration, requestId, transportLabel))
                val logMessage = StringBuilder("Auto: on download result error: ").append(operationId).append(", request-id = ")
                    .append(requestId).toString()
                Logger3.tree.log(4, logMessage)
                // The journey listener gets a fresh Exception built from the server message, with
                // no original throwable behind it.
                val failure = Exception(message)
                analytics.journeyListener.reportError("mask_processing_failed_download", operationId, failure)
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleProcessRetry(code)
            }
            1 -> {
                val storedRequestId = requestIdCopy
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "DOWNLOAD", storedRequestId, duration, requestId, transportLabel))
                val logMessage = StringBuilder("Auto: on download result error: ").append(operationId).append(", request-id = ")
                    .append(requestId).toString()
                Logger3.tree.log(4, logMessage)
                val failure = Exception(message)
                analytics.journeyListener.reportError("mask_processing_failed_download", operationId, failure)
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleUploadRetry(code)
            }
            else -> {
                val storedRequestId = requestIdCopy
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "DOWNLOAD", storedRequestId, duration, requestId, transportLabel))
                val logMessage = StringBuilder("Smooth: on download result error: ").append(operationId).append(", request-id = ")
                    .append(requestId).toString()
                Logger3.tree.log(4, logMessage)
                val failure = Exception(message)
                analytics.journeyListener.reportError("mask_processing_failed_download", operationId, failure)
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleDownloadRetry(code)
            }
        }
    }

    /**
     * Called when the photo upload succeeds. It tracks an UPLOAD event and logs it, then launches
     * the next step on the primary dispatcher with uploadedPath, which may be null; each variant
     * uses its own coroutine type.
     */
    override fun logCompletedEvent(operationId: String, uploadedPath: String?, duration: Long?, transport: NetworkProtocol) {
        when (variant) {
            0 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "UPLOAD", duration, transportLabel))
                val message = "Auto: on upload photo success: " + operationId
                Logger3.tree.log(4, message)
                CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SuspendActionLambda2(this, uploadedPath, null, 6), 2)
            }
            1 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "UPLOAD", duration, transportLabel))
                val message = "Auto: on upload photo success: " + operationId
                Logger3.tree.log(4, message)
                CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SuspendBranchLambda(this, uploadedPath, null, 6), 2)
            }
            else -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "UPLOAD", duration, transportLabel))
                val message = "Smooth: on upload photo success: " + operationId
                Logger3.tree.log(4, message)
                CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, MultiCaseCoroutine(this, uploadedPath, null), 2)
            }
        }
    }

    override fun createState(): ToolState {
        when (variant) {
            0 -> throw NullPointerException()
            1 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }

    /**
     * Variant 0 runs its unqualified launches on the primary dispatcher, and the others on
     * dispatchers.scheduler. Adding a context element to itself keeps a single element under its
     * key, so each branch yields just that dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = when (variant) {
            0 -> {
                val main = dispatchers.primaryDispatcher
                main + (main as CoroutineContext)
            }
            1 -> {
                val background = dispatchers.scheduler
                background + (background as CoroutineContext)
            }
            else -> {
                val background = dispatchers.scheduler
                background + (background as CoroutineContext)
            }
        }

    /**
     * Differs from scheduleUploadRetry and scheduleDownloadRetry only in the number the retry task
     * carried (3, 15 or 21); each shows the remote error with the code. The code is either the
     * status from a callback or the code worked out in logError.
     */
    fun scheduleProcessRetry(code: Int) {
        // Launched on the primary dispatcher because showRemoteError updates the host view; the
        // caller does not wait for it.
        launch(dispatchers.primaryDispatcher) { showRemoteError(code) }
    }

    /**
     * The eye-bag branches route their errors here; it shows the same remote error as the other
     * two schedule methods.
     */
    fun scheduleUploadRetry(code: Int) {
        launch(dispatchers.primaryDispatcher) { showRemoteError(code) }
    }

    /**
     * Called when the upload fails with a status. It tracks an UPLOAD failure and reports it under
     * one of two names, then shows the remote error with the code. For example, 413 over any
     * transport other than GRPC reports "mask_processing_failed_upload", while the same 413 over
     * GRPC, or any code of 500 or more, reports "mask_processing_failed_backend_alert".
     */
    override fun logStatusEvent(
        operationId: String,
        code: Int,
        message: String,
        requestId: String?,
        duration: Long?,
        transport: NetworkProtocol,
    ) {
        when (variant) {
            0 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "UPLOAD", null, duration, requestId, transportLabel))
                val reporter = analytics.journeyListener
                if (code < 500 && transport != NetworkProtocol.GRPC) {
                    reporter.reportError("mask_processing_failed_upload", operationId, Exception(message))
                } else {
                    reporter.reportError("mask_processing_failed_backend_alert", operationId, Exception(message))
                }
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleProcessRetry(code)
            }
            1 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "UPLOAD", null, duration, requestId, transportLabel))
                val reporter = analytics.journeyListener
                if (code < 500 && transport != NetworkProtocol.GRPC) {
                    reporter.reportError("mask_processing_failed_upload", operationId, Exception(message))
                } else {
                    reporter.reportError("mask_processing_failed_backend_alert", operationId, Exception(message))
                }
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleUploadRetry(code)
            }
            else -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "UPLOAD", null, duration, requestId, transportLabel))
                val reporter = analytics.journeyListener
                if (code < 500 && transport != NetworkProtocol.GRPC) {
                    reporter.reportError("mask_processing_failed_upload", operationId, Exception(message))
                } else {
                    reporter.reportError("mask_processing_failed_backend_alert", operationId, Exception(message))
                }
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleDownloadRetry(code)
            }
        }
    }

    /**
     * Builds the applied image and reports the apply. Variants 0 and 1 blend maskBitmap over
     * sourceBitmap at intensity. Glow returns UnitSpec.INSTANCE while currentIntensity is 0;
     * otherwise it blends the page's rendered texture through maskBitmap. When the renderer yields
     * no bitmap, the result falls back to sourceBitmap.
     */
    override suspend fun createRenderState(): Any? {
        return when (variant) {
            0 -> {
                val editSession = session as EditSession
                // Any processing job still running is cancelled before the apply is reported, so
                // it cannot update the page afterwards.
                job?.cancel(null)
                var photoId = ""
                val request = photoInfo
                if (request != null) {
                    val id = request.name
                    if (id != null) {
                        photoId = id
                    }
                }
                // The source is "camera" only when the editor arguments hold from_camera exactly
                // true; missing arguments, a missing key, or false all give "gallery", and a
                // non-null value that is not a Boolean fails the cast.
                var source: String? = "camera"
                val editorArgs = navigationArgs.params["editor"] as EditorArgs?
                if ((editorArgs?.params?.get("from_camera") as Boolean?) != true) {
                    source = null
                }
                val sourceName = source ?: "gallery"
                val isShowcase = editSession.feature == FeatureType.SHOWCASE
                // The favourites check uses the same photo id as the event, so it is looked up
                // under "" when photoInfo has no name.
                val stored = RemoteConfigFlags.isInFavorites(photoStorage, photoId)
                analytics.track(
                    AcceptedEffectEvent(
                        "face-screen", sourceName, photoId, null, requestId, null, sessionId,
                        isShowcase, stored, null, false, false, null,
                    )
                )
                // Set before the applied event is dispatched, so a dismiss that follows this apply
                // reports no cancel.
                analysisStarted = true
                // The duration is the time since refreshView recorded startTimeMillis; with the
                // constructor defaults, 100 compared with 100 makes the changed flag false.
                eventTracker.dispatchEvent(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO, System.currentTimeMillis() - startTimeMillis, false, 0,
                        EventFactory.clipInfoFor(editSession), currentIntensity, currentIntensity != originalIntensity,
                        false, true, null, 1536,
                    )
                )
                // The renderer runs synchronously on the calling coroutine; its result is read
                // only after run() returns.
                val renderer = BitmapDuoBlendOperation(context, sourceBitmap, maskBitmap)
                renderer.alpha = intensity
                renderer.run()
                var output = sourceBitmap
                val rendered = renderer.result as Bitmap?
                if (rendered != null) {
                    output = rendered
                }
                PreviewShownResult(output, exporter, GarmerixFixRender(0, output), null, null, null, 248)
            }
            1 -> {
                // Same as the auto-retouch branch except that the job is not cancelled.
                val editSession = session as EditSession
                var photoId = ""
                val request = photoInfo
                if (request != null) {
                    val id = request.name
                    if (id != null) {
                        photoId = id
                    }
                }
                var source: String? = "camera"
                val editorArgs = navigationArgs.params["editor"] as EditorArgs?
                if ((editorArgs?.params?.get("from_camera") as Boolean?) != true) {
                    source = null
                }
                val sourceName = source ?: "gallery"
                val isShowcase = editSession.feature == FeatureType.SHOWCASE
                val stored = RemoteConfigFlags.isInFavorites(photoStorage, photoId)
                analytics.track(
                    AcceptedEffectEvent(
                        "face-screen", sourceName, photoId, null, requestId, null, sessionId,
                        isShowcase, stored, null, false, false, null,
                    )
                )
                analysisStarted = true
                eventTracker.dispatchEvent(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO, System.currentTimeMillis() - startTimeMillis, false, 0,
                        EventFactory.clipInfoFor(editSession), currentIntensity, currentIntensity != originalIntensity,
                        false, true, null, 1536,
                    )
                )
                val renderer = BitmapDuoBlendOperation(context, sourceBitmap, maskBitmap)
                renderer.alpha = intensity
                renderer.run()
                var output = sourceBitmap
                val rendered = renderer.result as Bitmap?
                if (rendered != null) {
                    output = rendered
                }
                PreviewShownResult(output, exporter, GarmerixFixRender(0, output), null, null, null, 248)
            }
            else -> {
                val editSession = session as EditSession
                // Glow sends "" as the photo id in both the favourites check and the accepted
                // event, because photoInfo serves here as the processing mask.
                var source: String? = "camera"
                val editorArgs = navigationArgs.params["editor"] as EditorArgs?
                if ((editorArgs?.params?.get("from_camera") as Boolean?) != true) {
                    source = null
                }
                val sourceName = source ?: "gallery"
                val isShowcase = editSession.feature == FeatureType.SHOWCASE
                val stored = RemoteConfigFlags.isInFavorites(photoStorage, "")
                analytics.track(
                    AcceptedEffectEvent(
                        "face-screen", sourceName, "", null, requestId, null, sessionId,
                        isShowcase, stored, null, false, false, null,
                    )
                )
                analysisStarted = true
                // Glow reports originalIntensity where the other branches report currentIntensity,
                // because currentIntensity counts processing runs in this variant.
                eventTracker.dispatchEvent(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO, System.currentTimeMillis() - startTimeMillis, false, 0,
                        EventFactory.clipInfoFor(editSession), originalIntensity, originalIntensity != 100,
                        false, true, null, 1536,
                    )
                )
                // Nothing to apply before the processing job has given the page its texture.
                if (currentIntensity == 0) {
                    return UnitSpec.INSTANCE
                }
                // The texture is read from the view on the primary dispatcher; a null result fails
                // the cast to Bitmap and throws.
                val smoothed = withContext(dispatchers.primaryDispatcher) { view.renderMask() } as Bitmap
                // The smoothed texture is the overlay, maskBitmap limits where it applies, and
                // intensity sets how strongly it blends.
                val renderer = BitmapDuoBlendOperation(context, sourceBitmap, smoothed)
                renderer.alpha = intensity
                renderer.mask = maskBitmap
                renderer.run()
                var output = sourceBitmap
                val rendered = renderer.result as Bitmap?
                if (rendered != null) {
                    output = rendered
                }
                PreviewShownResult(output, exporter, GarmerixFixRender(0, output), null, null, null, 248)
            }
        }
    }

    /**
     * The glow branches route their errors here; the body matches the other two schedule methods.
     */
    fun scheduleDownloadRetry(code: Int) {
        launch(dispatchers.primaryDispatcher) { showRemoteError(code) }
    }

    /** The remote processing error with its code in the details, as the sibling tools show it (SuspendingLambda 0, 16-18). */
    fun showRemoteError(code: Int) {
        // The host is cast to MediaEditView, so a host of any other type throws here. The code is
        // inserted as text into the details template using Locale.US formatting; for example,
        // 10002 becomes "10002". The status is shown first and the screen then scrolls to the top.
        val screen = host as MediaEditView
        val details = String.format(Locale.US, strings.getString(StringResources2.error_remote_mask_processing_problem_details), code.toString())
        screen.showStatus(StatusMessage(strings.getString(StringResources2.error_remote_mask_processing_problem), details, 0))
        screen.scrollToTop()
    }

    /**
     * Called when remote processing succeeds. It only tracks a PROCESSING event and logs it; the
     * download callback carries the flow on from here.
     */
    override fun logTimedEvent(
        operationId: String,
        resultPath: String,
        requestId: String?,
        duration: Long?,
        transport: NetworkProtocol,
    ) {
        when (variant) {
            0 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "PROCESSING", duration, transportLabel))
                val message = "Auto: on process photo success: " + operationId
                Logger3.tree.log(4, message)
            }
            1 -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "PROCESSING", duration, transportLabel))
                val message = "Auto: on process photo success: " + operationId
                Logger3.tree.log(4, message)
            }
            else -> {
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(MaskProcessingEvent(operationId, "PROCESSING", duration, transportLabel))
                val message = "Smooth: on process photo success: " + operationId
                Logger3.tree.log(4, message)
            }
        }
    }

    /**
     * Variant 0 first cancels its job. Every variant reports a CancelEvent only when nothing has
     * been applied, then gives onDismiss to the page through setOnDismiss.
     */
    override fun onDismissRequested(onDismiss: () -> Unit) {
        when (variant) {
            0 -> {
                job?.cancel(null)
                if (!analysisStarted) {
                    val mediaType = EditorType.PHOTO
                    val toolInfo = EventFactory.clipInfoFor(session as EditSession)
                    val reason = ActionType.CANCEL
                    eventTracker.dispatchEvent(CancelEvent(mediaType, toolInfo, reason, true, false))
                }
                val page: EditorToolPage = view
                page.setOnDismiss(onDismiss)
            }
            1 -> {
                if (!analysisStarted) {
                    val mediaType = EditorType.PHOTO
                    val toolInfo = EventFactory.clipInfoFor(session as EditSession)
                    val reason = ActionType.CANCEL
                    eventTracker.dispatchEvent(CancelEvent(mediaType, toolInfo, reason, true, false))
                }
                val page: EditorToolPage = view
                page.setOnDismiss(onDismiss)
            }
            else -> {
                if (!analysisStarted) {
                    val mediaType = EditorType.PHOTO
                    val toolInfo = EventFactory.clipInfoFor(session as EditSession)
                    val reason = ActionType.CANCEL
                    eventTracker.dispatchEvent(CancelEvent(mediaType, toolInfo, reason, true, false))
                }
                val page: EditorToolPage = view
                page.setOnDismiss(onDismiss)
            }
        }
    }

    /**
     * Called when a call throws. It records the throwable with Crashlytics, logs it, tracks a
     * CRASH event with code 0, and reports "mask_processing_failed_timeout" or
     * "mask_processing_failed_other_crash" depending on whether the message contains "timeout" in
     * any case. It then shows the remote error with a code taken from the error.
     */
    override fun logErrorEvent(operationId: String, error: Throwable, transport: NetworkProtocol) {
        when (variant) {
            0 -> {
                FirebaseCrashlytics.getInstance().recordException(error)
                val logMessage = "Auto: on error: $operationId ($error)"
                Logger3.prepare()
                Logger3.tree.logThrowable(logMessage, 4, error)
                // Falls back from the localized message to the plain message, and then to
                // toString, so the text is never null.
                val localizedMessage = error.localizedMessage ?: error.message ?: error.toString()
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, 0, localizedMessage, "CRASH", null, null, null, transportLabel))
                val eventName = "mask_processing_failed_"
                    .plus(if (localizedMessage.contains("timeout", true)) "timeout" else "other_crash")
                val failure = Exception(localizedMessage)
                analytics.journeyListener.reportError(eventName, operationId, failure)
                val check = ImageLib.check()
                analytics.track(CheckerMethodEvent(check))
                // The checks run in order, so the message test wins: a SocketTimeoutException
                // whose message contains "timeout" gives 1408, not 10004. SocketTimeoutException
                // and ConnectException are both IOExceptions, so they must be tested before the
                // IOException case. For example, UnknownHostException gives 10002, and
                // IllegalStateException("bad") gives 1000.
                scheduleProcessRetry(
                    when {
                        localizedMessage.contains("timeout", true) -> 1408
                        error is ConnectException -> 10001
                        error is UnknownHostException -> 10002
                        error is SocketTimeoutException -> 10004
                        error is IOException -> 10003
                        else -> 1000
                    }
                )
            }
            1 -> {
                FirebaseCrashlytics.getInstance().recordException(error)
                val logMessage = "Auto: on error: $operationId ($error)"
                Logger3.prepare()
                Logger3.tree.logThrowable(logMessage, 4, error)
                val localizedMessage = error.localizedMessage ?: error.message ?: error.toString()
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, 0, localizedMessage, "CRASH", null, null, null, transportLabel))
                val eventName = "mask_processing_failed_"
                    .plus(if (localizedMessage.contains("timeout", true)) "timeout" else "other_crash")
                val failure = Exception(localizedMessage)
                analytics.journeyListener.reportError(eventName, operationId, failure)
                val check = ImageLib.check()
                analytics.track(CheckerMethodEvent(check))
                scheduleUploadRetry(
                    when {
                        localizedMessage.contains("timeout", true) -> 1408
                        error is ConnectException -> 10001
                        error is UnknownHostException -> 10002
                        error is SocketTimeoutException -> 10004
                        error is IOException -> 10003
                        else -> 1000
                    }
                )
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(error)
                val logMessage = "Smooth: on error: $operationId ($error)"
                Logger3.prepare()
                Logger3.tree.logThrowable(logMessage, 4, error)
                val localizedMessage = error.localizedMessage ?: error.message ?: error.toString()
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, 0, localizedMessage, "CRASH", null, null, null, transportLabel))
                val eventName = "mask_processing_failed_"
                    .plus(if (localizedMessage.contains("timeout", true)) "timeout" else "other_crash")
                val failure = Exception(localizedMessage)
                analytics.journeyListener.reportError(eventName, operationId, failure)
                val check = ImageLib.check()
                analytics.track(CheckerMethodEvent(check))
                scheduleDownloadRetry(
                    when {
                        localizedMessage.contains("timeout", true) -> 1408
                        error is ConnectException -> 10001
                        error is UnknownHostException -> 10002
                        error is SocketTimeoutException -> 10004
                        error is IOException -> 10003
                        else -> 1000
                    }
                )
            }
        }
    }

    /**
     * Called when remote processing fails. It tracks a PROCESSING failure carrying both request
     * ids and logs it, then reports by code alone, ignoring transport: 500 or above gives
     * "mask_processing_failed_backend_alert" and anything lower, such as 422, gives
     * "mask_processing_failed_processing". It then shows the remote error with that code.
     */
    override fun logDetailedEvent(
        operationId: String,
        code: Int,
        message: String,
        requestId: String?,
        duration: Long?,
        transport: NetworkProtocol,
    ) {
        when (variant) {
            0 -> {
                val storedRequestId = requestIdCopy
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "PROCESSING", storedRequestId, duration, requestId, transportLabel))
                val reporter = analytics.journeyListener
                val logMessage = "Auto: on process photo error: $operationId, request-id = $requestId"
                Logger3.prepare()
                Logger3.tree.log(4, logMessage)
                if (code >= 500) {
                    reporter.reportError("mask_processing_failed_backend_alert", operationId, Exception(message))
                } else {
                    reporter.reportError("mask_processing_failed_processing", operationId, Exception(message))
                }
                // ImageLib.check() is tracked on every failure path in this class, so each error
                // event is followed by one CheckerMethodEvent.
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleProcessRetry(code)
            }
            1 -> {
                val storedRequestId = requestIdCopy
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "PROCESSING", storedRequestId, duration, requestId, transportLabel))
                val reporter = analytics.journeyListener
                val logMessage = "Auto: on process photo error: $operationId, request-id = $requestId"
                Logger3.prepare()
                Logger3.tree.log(4, logMessage)
                if (code >= 500) {
                    reporter.reportError("mask_processing_failed_backend_alert", operationId, Exception(message))
                } else {
                    reporter.reportError("mask_processing_failed_processing", operationId, Exception(message))
                }
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleUploadRetry(code)
            }
            else -> {
                val storedRequestId = requestIdCopy
                val transportName = transport.name
                val locale = Locale.US
                val transportLabel = transportName.lowercase(locale)
                analytics.track(AnalyticsEvent3Failure(operationId, code, message, "PROCESSING", storedRequestId, duration, requestId, transportLabel))
                val reporter = analytics.journeyListener
                val logMessage = "Smooth: on process photo error: $operationId, request-id = $requestId"
                Logger3.prepare()
                Logger3.tree.log(4, logMessage)
                if (code >= 500) {
                    reporter.reportError("mask_processing_failed_backend_alert", operationId, Exception(message))
                } else {
                    reporter.reportError("mask_processing_failed_processing", operationId, Exception(message))
                }
                analytics.track(CheckerMethodEvent(ImageLib.check()))
                scheduleDownloadRetry(code)
            }
        }
    }
}
