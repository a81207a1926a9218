/*
 * Drives one teeth tool on a photo, chosen by variant, from its slider and preview through the
 * network callbacks to the final result. refreshView puts the source bitmap into a GL filter pass
 * and requests offers. The slider and the compare touch only change that pass's strength, so they
 * draw nothing until refreshView has set filterPass. Upload and download successes launch a
 * coroutine on holderField.primaryDispatcher whose kind number follows variant, while processing
 * success only logs. The download, upload, processing and crash error callbacks end in
 * handleBracesError, handleStainsError or handleStraightenError with a status or error code.
 * createRenderState reports the impression and the applied alpha, sets started for
 * onDismissRequested, then suspends until the view's click listener resumes it with a bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Presenter shared by the teeth tools; [variant] selects braces (0), stains (1) or straighten (2).
 */
class EditorPresenter(
    internal val context: Context,
    session: EditSession,
    @JvmField internal val editView: MediaEditView,
    internal val sourceBitmapField: Bitmap,
    private val fetchOperationField: ImageFetchOperation?,
    @JvmField val resourcesField: StringResources,
    private val tracker: CropScope,
    private val holderField: ResourceHolder3,
    private val shapeRenderer: ShapeRenderer,
    private val typedDelegate: DefaultConfig?,
    private val toolTips: ToolTipCatalog?,
    private val loader: BitmapLoader2,
    private val api: ColorPalette,
    private val landmarksField: ScopedFeatureGate,
    private val downloads: MaskDownloadManager,
    private val prefs: PrefsStore,
    private val analyticsField: AnalyticsTracker2,
    private val analyticsApiField: Analytics,
    private val configHolder: ConfigHolder3,
    private val inference: InferenceRunnerFactory,
    private val gender: Gender,
    internal val faceRectField: FaceRect,
    private val repositoryField: MonetizationRepository,
    private val isShownField: Boolean,
    private val dependency: AnalyticsTracker3,
    private val trackerField: AnalyticsTracker2,
    private val variant: Int
) : BasePresenter(editView, session), CoroutineScope, AnalyticsEventSink {

    /**
     * The scheduler from holderField is treated as a CoroutineContext and added to itself. Adding
     * a context to itself keeps the same elements, so this scope runs on that scheduler's context
     * alone. The launches below still pass holderField.primaryDispatcher explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = holderField.scheduler.run { (this as CoroutineContext).plus(this) }

    /** The log line of a failed callback: the prefix so far, then the request id (FaceRetouchPresenter writes it inline). */
    private fun appendToString(prefix: StringBuilder, requestId: String?): String = prefix.append(requestId).toString()

    var outputBitmap: Bitmap? = null

    /**
     * Read only by createRenderState. Its name becomes the mask id for the impression event and
     * the A/B lookup, and a null mask or a null name leaves that id at its empty default.
     */
    var mask: BaseMask? = null

    /** The uploaded photo's path, set by SuspendTaskLambda kinds 24-26 on upload success. */
    @JvmField var name: String? = null

    /**
     * Sent as the secondary value of the result impression event in createRenderState; null passes
     * through unchanged.
     */
    var text2: String? = null

    /**
     * Sent as the tertiary value of the result impression event in createRenderState; null passes
     * through unchanged.
     */
    var text3: String? = null

    /**
     * Null until refreshView creates it. showAlpha returns early while it is null, so slider and
     * compare input before the first refresh change nothing on screen, although alpha is still
     * stored.
     */
    var filterPass: GlFilterPass? = null

    var processing: Boolean = false

    /**
     * Only 1 and 2 are matched here, so 0 and any other value build the braces tool. Each branch
     * builds one control group with a single "alpha" intensity control. It wraps that group in a
     * FilterGroupToolModel with the same label and icon, keyed by the session feature's name.
     */
    val toolOption: FilterGroupToolModel =
        when (variant) {
            1 -> {
                val label = resourcesField.getString(
                    StringResourceIds.label_tool_face_teeth_stains
                )
                // The group and the model carry the same label, looked up twice from one string
                // id.
                val group = ToolBuilder(
                    session.feature,
                    resourcesField.getString(
                        StringResourceIds.label_tool_face_teeth_stains
                    ),
                    DrawableRes.ic_teeth_stains
                )
                group.addControls(
                    ControlParams(
                        "alpha",
                        resourcesField.getString(
                            StringResourceIds.label_beauty_tool_intensity
                        ),
                        0,
                        50,
                        100,
                        100,
                        // 448: the decompiled defaults mask (step, options, extras keep their defaults)
                    )
                )
                FilterGroupToolModel(
                    session.feature,
                    label,
                    session.feature.name,
                    DrawableRes.ic_teeth_stains,
                    listOf(group)
                )
            }
            // Same shape as the stains branch, with the straighten label and icon.
            2 -> {
                val label = resourcesField.getString(
                    StringResourceIds.label_tool_face_teeth_straighten
                )
                val group = ToolBuilder(
                    session.feature,
                    resourcesField.getString(
                        StringResourceIds.label_tool_face_teeth_straighten
                    ),
                    DrawableRes.ic_teeth_straighten
                )
                group.addControls(
                    ControlParams(
                        "alpha",
                        resourcesField.getString(
                            StringResourceIds.label_beauty_tool_intensity
                        ),
                        0,
                        50,
                        100,
                        100,
                        // 448: the decompiled defaults mask (step, options, extras keep their defaults)
                    )
                )
                FilterGroupToolModel(
                    session.feature,
                    label,
                    session.feature.name,
                    DrawableRes.ic_teeth_straighten,
                    listOf(group)
                )
            }
            else -> {
                // Braces branch, reached for variant 0 and for any value the branches above do not
                // match.
                val label = resourcesField.getString(
                    StringResourceIds.label_tool_face_teeth_braces
                )
                val group = ToolBuilder(
                    session.feature,
                    resourcesField.getString(
                        StringResourceIds.label_tool_face_teeth_braces
                    ),
                    DrawableRes.ic_teeth_braces
                )
                group.addControls(
                    ControlParams(
                        "alpha",
                        resourcesField.getString(
                            StringResourceIds.label_beauty_tool_intensity
                        ),
                        0,
                        50,
                        100,
                        100,
                        // 448: the decompiled defaults mask (step, options, extras keep their defaults)
                    )
                )
                FilterGroupToolModel(
                    session.feature,
                    label,
                    session.feature.name,
                    DrawableRes.ic_teeth_braces,
                    listOf(group)
                )
            }
        }

    val maskLoader = MaskModelLoader(
        context,
        holderField,
        api,
        configHolder,
        inference,
        prefs,
        gender,
        faceRectField,
        this,
        null,
        null
    )

    /**
     * Baseline for createRenderState's changed flag. Both this and alpha start at 100, so leaving
     * the slider alone reports false, while moving it to 40 reports 40 and true.
     */
    var initialAlpha = 100

    /**
     * Last slider value from onIntensityChanged. onCompareTouch restores it on release and
     * createRenderState reports it.
     */
    var alpha = 100

    // The downloaded result (PreviewFrame 8-10 set both): the converted path and the url it came with.
    @JvmField var originalValue: String? = null
    @JvmField var resolvedValue: String? = null

    val tried = HashSet<Any>()

    /**
     * Must be assigned before onDismissRequested runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ToolPanel

    /**
     * Set when refreshView builds the pass. createRenderState subtracts it from the current time
     * to get the elapsed milliseconds it reports, and each refresh restarts the count.
     */
    var startTimeMs: Long = 0

    /**
     * Becomes true once createRenderState has sent its events. While it is false,
     * onDismissRequested sends a cancel event before handing over the dismiss action.
     */
    var started: Boolean = false

    /** ToolPanel's intensity slider (kinds 8-10): the alpha buildResult reports, shown as the pass strength. */
    fun onIntensityChanged(progress: Int) {
        // Stored before drawing, so a later compare release and createRenderState see the new
        // value even when no pass exists yet.
        alpha = progress
        showAlpha(progress)
    }

    /** Before/after: pressing shows the photo without the result, releasing brings the alpha back. */
    fun onCompareTouch(event: android.view.MotionEvent): Boolean {
        // Only press, release and cancel are acted on; moves and other actions keep whatever
        // strength is showing. Returning true consumes every event, so the release that restores
        // alpha is still delivered to this listener.
        when (event.action) {
            android.view.MotionEvent.ACTION_DOWN -> showAlpha(0)
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> showAlpha(alpha)
        }
        return true
    }

    private fun showAlpha(value: Int) {
        // Before refreshView sets filterPass there is nothing to draw, so the value is dropped
        // here.
        val pass = filterPass ?: return
        // Maps the 0-100 slider range to 0.0-1.0, so 40 becomes 0.4 and a compare press (0) shows
        // the pass at zero strength. The cast of host to ToolHost throws ClassCastException for a
        // host of any other type.
        pass.strength = value / 100.0f
        (host as ToolHost).requestRender()
    }

    /**
     * Work goes through landmarksField.whenEnabled instead of being launched directly. The task tag
     * follows variant, and any value other than 0 or 1 gets 27.
     */
    override fun attachView(action: (Any?) -> Unit) {
        when (variant) {
            0 -> landmarksField.whenEnabled(EditorAttachTask(25, this, action))
            1 -> landmarksField.whenEnabled(EditorAttachTask(26, this, action))
            else -> landmarksField.whenEnabled(EditorAttachTask(27, this, action))
        }
    }

    /**
     * Download succeeded. Each branch tracks a DOWNLOAD processing event, logs the line
     * trackAndFormat returns, then launches PreviewFrame with path and url. The branches differ
     * only in the PreviewFrame kind: 8 for braces, 9 for stains and 10 for any other variant.
     */
    override fun logRequestEvent(
        id: String,
        path: String,
        url: String?,
        extra: String?,
        size: Long?,
        protocol: NetworkProtocol
    ) {
        when (variant) {
            0 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "DOWNLOAD", size, protocolLabel),
                    "Auto: on download result success: ",
                    id
                )
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    PreviewFrame(
                        path,
                        url,
                        this,
                        null,
                        8
                    ),
                    2
                )
            }
            1 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "DOWNLOAD", size, protocolLabel),
                    "Auto: on download result success: ",
                    id
                )
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    PreviewFrame(
                        path,
                        url,
                        this,
                        null,
                        9
                    ),
                    2
                )
            }
            else -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "DOWNLOAD", size, protocolLabel),
                    "Auto: on download result success: ",
                    id
                )
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    PreviewFrame(
                        path,
                        url,
                        this,
                        null,
                        10
                    ),
                    2
                )
            }
        }
    }

    /**
     * Every variant runs the same steps. Only the offer key ("teeth_braces", "teeth_stains",
     * "teeth_straighten") and the SuccessCallback kind (1, 2, 3) differ. Calling it again replaces
     * filterPass with a new pass and restarts startTimeMs.
     */
    override fun refreshView() {
        when (variant) {
            0 -> {
                startTimeMs = System.currentTimeMillis()
                // The pass is sized to the source bitmap's width and height.
                val pass = GlFilterPass(
                    context,
                    sourceBitmapField.width,
                    sourceBitmapField.height,
                    0
                )
                // The input is set before the pass is attached to the view. The views reset after
                // it (showContent, Moxy tag resetEditorViews) and the first redraw (showSaving, tag
                // redraw) therefore draw the source bitmap rather than an empty pass.
                pass.inputBitmap = sourceBitmapField
                filterPass = pass
                val mediaView = editView
                mediaView.showFeature(pass)
                mediaView.showContent()
                mediaView.showSaving()
                val shown = isShownField
                val repository = repositoryField
                // Offers are requested only after the pass is on screen, with isShownField passed
                // through. The answer arrives in SuccessCallback, not in this method.
                repository.requestOffers(
                    listOf("teeth_braces"),
                    shown,
                    callback = SuccessCallback(1, this)
                )
            }
            1 -> {
                startTimeMs = System.currentTimeMillis()
                val pass = GlFilterPass(
                    context,
                    sourceBitmapField.width,
                    sourceBitmapField.height,
                    0
                )
                pass.inputBitmap = sourceBitmapField
                filterPass = pass
                val mediaView = editView
                mediaView.showFeature(pass)
                mediaView.showContent()
                mediaView.showSaving()
                val shown = isShownField
                val repository = repositoryField
                repository.requestOffers(
                    listOf("teeth_stains"),
                    shown,
                    callback = SuccessCallback(2, this)
                )
            }
            else -> {
                startTimeMs = System.currentTimeMillis()
                val pass = GlFilterPass(
                    context,
                    sourceBitmapField.width,
                    sourceBitmapField.height,
                    0
                )
                pass.inputBitmap = sourceBitmapField
                filterPass = pass
                val mediaView = editView
                mediaView.showFeature(pass)
                mediaView.showContent()
                mediaView.showSaving()
                val shown = isShownField
                val repository = repositoryField
                repository.requestOffers(
                    listOf("teeth_straighten"),
                    shown,
                    callback = SuccessCallback(3, this)
                )
            }
        }
    }

    /**
     * Upload is too slow. Each branch tracks an UPLOAD failure event with no uploaded path and
     * launches EditorStateCoroutine kind 0, and every variant runs the same code. No error handler
     * is called, so this path does not join the failure handling below.
     */
    override fun handleStartExport(
        id: String,
        index: Int,
        path: String,
        url: String?,
        size: Long?,
        protocol: NetworkProtocol
    ) {
        when (variant) {
            0 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "UPLOAD",
                    null,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val message = "Auto: on upload photo too slow: $id"
                AppLogger.prepare()
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    EditorStateCoroutine(this, null, 0),
                    2
                )
            }
            1 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "UPLOAD",
                    null,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val message = "Auto: on upload photo too slow: $id"
                AppLogger.prepare()
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    EditorStateCoroutine(this, null, 0),
                    2
                )
            }
            else -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "UPLOAD",
                    null,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val message = "Auto: on upload photo too slow: $id"
                AppLogger.prepare()
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    EditorStateCoroutine(this, null, 0),
                    2
                )
            }
        }
    }

    /**
     * Download failed. The failure event carries name, the path saved on upload success, which is
     * still null if that success never ran. path becomes the message of the reported Exception,
     * and index goes unchanged to the variant's error handler.
     */
    override fun logResponseEvent(
        id: String,
        index: Int,
        path: String,
        url: String?,
        size: Long?,
        protocol: NetworkProtocol
    ) {
        when (variant) {
            0 -> {
                val text = this.name
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "DOWNLOAD",
                    text,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                // Produces "Auto: on download result error: <id>, request-id = <url>", and
                // StringBuilder appends a null url as the text null.
                val message = appendToString(
                    StringBuilder("Auto: on download result error: ").append(id)
                        .append(", request-id = "),
                    url
                )
                AppLogger.tree.log(4, message)
                val error = Exception(path)
                analyticsField.journeyListener.reportError(
                    "mask_processing_failed_download",
                    id,
                    error
                )
                // ImageLib.check runs on each failure, and its result is tracked as a separate
                // event after the failure report.
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                // Variant 0 routes to braces, 1 to stains and any other value to straighten, the
                // same split used by every failure callback here.
                handleBracesError(index)
            }
            1 -> {
                val text = this.name
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "DOWNLOAD",
                    text,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val message = appendToString(
                    StringBuilder("Auto: on download result error: ").append(id)
                        .append(", request-id = "),
                    url
                )
                AppLogger.tree.log(4, message)
                val error = Exception(path)
                analyticsField.journeyListener.reportError(
                    "mask_processing_failed_download",
                    id,
                    error
                )
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                handleStainsError(index)
            }
            else -> {
                val text = this.name
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "DOWNLOAD",
                    text,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val message = appendToString(
                    StringBuilder("Auto: on download result error: ").append(id)
                        .append(", request-id = "),
                    url
                )
                AppLogger.tree.log(4, message)
                val error = Exception(path)
                analyticsField.journeyListener.reportError(
                    "mask_processing_failed_download",
                    id,
                    error
                )
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                handleStraightenError(index)
            }
        }
    }

    /**
     * path may be null and is passed to SuspendTaskLambda as it is.
     */
    override fun logCompletedEvent(id: String, path: String?, size: Long?, protocol: NetworkProtocol) {
        // Upload succeeded. Each branch tracks an UPLOAD event, logs, and launches
        // SuspendTaskLambda with the possibly null path, as kind 24, 25 or 26 by variant.
        when (variant) {
            0 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "UPLOAD", size, protocolLabel),
                    "Auto: on upload photo success: ",
                    id
                )
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    SuspendTaskLambda(this, path, null, 24),
                    2
                )
            }
            1 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "UPLOAD", size, protocolLabel),
                    "Auto: on upload photo success: ",
                    id
                )
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    SuspendTaskLambda(this, path, null, 25),
                    2
                )
            }
            else -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "UPLOAD", size, protocolLabel),
                    "Auto: on upload photo success: ",
                    id
                )
                AppLogger.tree.log(4, message)
                CoroutineLauncher2.launch(
                    this,
                    holderField.primaryDispatcher,
                    null,
                    SuspendTaskLambda(this, path, null, 26),
                    2
                )
            }
        }
    }

    override fun createState() =
        throw NullPointerException()

    /**
     * index is either a status code from a failed response or a code chosen in logErrorEvent
     * (1408, 10001-10004 or 1000). It is handed to SuspendingLambda kind 16 on the primary
     * dispatcher.
     */
    fun handleBracesError(index: Int) {
        CoroutineLauncher2.launch(
            this,
            holderField.primaryDispatcher,
            null,
            SuspendingLambda(this, index, null, 16),
            2
        )
    }

    /**
     * Same as handleBracesError, but hands the code to SuspendingLambda kind 17.
     */
    fun handleStainsError(index: Int) {
        CoroutineLauncher2.launch(
            this,
            holderField.primaryDispatcher,
            null,
            SuspendingLambda(this, index, null, 17),
            2
        )
    }

    /**
     * Upload failed with a status. The failure event has no uploaded path, because the upload
     * never succeeded.
     */
    override fun logStatusEvent(
        id: String,
        index: Int,
        path: String,
        url: String?,
        size: Long?,
        protocol: NetworkProtocol
    ) {
        when (variant) {
            0 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "UPLOAD",
                    null,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val reporter = analyticsField.journeyListener
                // A status of 500 or more, or any gRPC failure whatever its status, counts as a
                // backend alert; other statuses count as upload failures. For example, 503 over
                // another protocol and 404 over gRPC both give backend_alert, while 413 over
                // another protocol gives upload.
                if (index >= 500 || protocol === NetworkProtocol.GRPC)
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_backend_alert", id)
                else
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_upload", id)
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                handleBracesError(index)
            }
            1 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "UPLOAD",
                    null,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val reporter = analyticsField.journeyListener
                if (index >= 500 || protocol === NetworkProtocol.GRPC)
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_backend_alert", id)
                else
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_upload", id)
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                handleStainsError(index)
            }
            else -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "UPLOAD",
                    null,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val reporter = analyticsField.journeyListener
                if (index >= 500 || protocol === NetworkProtocol.GRPC)
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_backend_alert", id)
                else
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_upload", id)
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                handleStraightenError(index)
            }
        }
    }

    /**
     * Tracks the impression and the applied-tool events first, then suspends until the view calls
     * back with a bitmap; cancelling the coroutine ends the wait.
     */
    override suspend fun createRenderState(): PreviewShownResult {

        // Stays empty when there is no mask or the mask has no name, and the same id feeds the A/B
        // check below.
        var maskId = ""
        val mask = mask
        if (mask != null) {
            val contentId = mask.name
            if (contentId != null)
                maskId = contentId
        }
        // from_camera counts only when it is exactly true, so a missing map, a missing key or
        // false all give "gallery".
        val params = analyticsApiField.params["editor"] as EditorArgs?
        val fromCamera = (params?.params?.get("from_camera") as Boolean?) == true
        val source = if (fromCamera) "camera" else "gallery"
        val secondary = text2
        val tertiary = text3
        // isShowcase is true only for the SHOWCASE feature. The cast throws if session is not an
        // EditSession.
        val isShowcase = (session as EditSession).feature == FeatureType.SHOWCASE
        val enabled = AbTestHelper.isEnabled(prefs, maskId)
        val analyticsEvent = ResultImpressionEvent(
            "face-screen",
            source,
            maskId,
            enabled,
            false,
            false,
            null,
            secondary,
            null,
            tertiary,
            isShowcase,
            null,
            null
        )
        analyticsField.track(analyticsEvent)
        // Set before suspending, so a dismiss while the wait below is open no longer sends a
        // cancel event.
        started = true
        val editorType = EditorType.PHOTO
        // Elapsed milliseconds since the last refreshView: a refresh at 10000 and a result at
        // 13500 report 3500.
        val correctedName = System.currentTimeMillis() - startTimeMs
        val toolInfo = EventFactory.clipInfoFor(session as EditSession)
        val alphaValue = alpha
        val integer = alphaValue
        // True only when the slider ended somewhere other than 100, the shared starting value of
        // alpha and initialAlpha.
        val changed = alpha != initialAlpha
        val extraFlag = java.lang.Boolean.FALSE
        val instrumentsSnapshotEvent = InstrumentAppliedEvent(
            editorType,
            correctedName,
            false,
            0,
            toolInfo,
            integer,
            changed,
            extraFlag,
            true,
            null,
            1536
        )
        trackerField.dispatchEvent(instrumentsSnapshotEvent)
        // ContinuationCallback is installed as the view's click listener with kind 19, 20 or 21 by
        // variant. The coroutine stays suspended until that callback resumes it with a bitmap or
        // null.
        val result: Bitmap? = suspendCancellableCoroutine { continuation ->
            val index = when (variant) {
                0 -> 19
                1 -> 20
                else -> 21
            }
            editView.setClickListener(ContinuationCallback(continuation, index))
        }
        // A null result falls back to the source bitmap, both for the returned bitmap and for the
        // render, so the preview then shows the unedited photo.
        val resultBitmap = result ?: sourceBitmapField
        val renderBitmap = result ?: sourceBitmapField
        val render = GarmerixFixRender(0, renderBitmap)
        return PreviewShownResult(
            resultBitmap,
            fetchOperationField,
            render,
            null,
            null,
            null,
            248
        )
    }

    /**
     * Same as handleBracesError, but hands the code to SuspendingLambda kind 18.
     */
    fun handleStraightenError(index: Int) {
        CoroutineLauncher2.launch(
            this,
            holderField.primaryDispatcher,
            null,
            SuspendingLambda(this, index, null, 18),
            2
        )
    }

    /**
     * Processing succeeded. Each branch only tracks a PROCESSING event and logs, and every variant
     * runs the same code. Unlike upload and download success, nothing is launched here.
     */
    override fun logTimedEvent(id: String, path: String, url: String?, size: Long?, protocol: NetworkProtocol) {
        when (variant) {
            0 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "PROCESSING", size, protocolLabel),
                    "Auto: on process photo success: ",
                    id
                )
                AppLogger.tree.log(4, message)
            }
            1 -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "PROCESSING", size, protocolLabel),
                    "Auto: on process photo success: ",
                    id
                )
                AppLogger.tree.log(4, message)
            }
            else -> {
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val message = Bitmap2.trackAndFormat(
                    analyticsField,
                    MaskProcessingEvent(id, "PROCESSING", size, protocolLabel),
                    "Auto: on process photo success: ",
                    id
                )
                AppLogger.tree.log(4, message)
            }
        }
    }

    /**
     * The cancel event goes out only before createRenderState has set started. The action is not
     * run here; it is handed to the panel's setOnDismiss.
     */
    override fun onDismissRequested(action: () -> Unit) {
        if (!started) {
            val editorType = EditorType.PHOTO
            val toolInfo = EventFactory.clipInfoFor(session as EditSession)
            val cancelAction = ActionType.CANCEL
            trackerField.dispatchEvent(CancelEvent(editorType, toolInfo, cancelAction, true, false))
        }
        val panel = view
        panel.setOnDismiss(action)
    }

    /**
     * The request threw. Each branch records the throwable to Crashlytics and logs it, then tracks
     * a CRASH failure event with status 0 and the error text in the path slot. It reports under a
     * key, then maps the throwable to a code for the variant's error handler.
     */
    override fun logErrorEvent(id: String, e: Throwable, protocol: NetworkProtocol) {
        when (variant) {
            0 -> {
                FirebaseCrashlytics.getInstance().recordException(e)
                val message = "Auto: on error: $id ($e)"
                AppLogger.prepare()
                AppLogger.tree.logThrowable(message, 4, e)
                // Falls back from the localized message to the message to toString, so errorMsg is
                // never null.
                val errorMsg = e.localizedMessage ?: e.message ?: e.toString()
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(id, 0, errorMsg, "CRASH", null, null, null, protocolLabel)
                analyticsField.track(analyticsEvent)
                // The same "timeout" text test picks the report key suffix here and code 1408
                // below.
                val suffix = if (StringUtils2.contains(errorMsg, "timeout", true)) "timeout" else "other_crash"
                val key = "mask_processing_failed_$suffix"
                val error = Exception(errorMsg)
                analyticsField.journeyListener.reportError(key, id, error)
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                // Order matters: the text test wins over any type, and SocketTimeoutException,
                // ConnectException and UnknownHostException are all IOException subclasses, so
                // each must come before IOException. A SocketTimeoutException reading "Read timed
                // out" has no "timeout" substring and gives 10004, while a ConnectException
                // reading "connect timeout" gives 1408. Throwables that are not IOException give
                // 1000.
                val code = when {
                    StringUtils2.contains(errorMsg, "timeout", true) -> 1408
                    e is ConnectException -> 10001
                    e is UnknownHostException -> 10002
                    e is SocketTimeoutException -> 10004
                    e is IOException -> 10003
                    else -> 1000
                }
                handleBracesError(code)
            }
            1 -> {
                FirebaseCrashlytics.getInstance().recordException(e)
                val message = "Auto: on error: $id ($e)"
                AppLogger.prepare()
                AppLogger.tree.logThrowable(message, 4, e)
                val errorMsg = e.localizedMessage ?: e.message ?: e.toString()
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(id, 0, errorMsg, "CRASH", null, null, null, protocolLabel)
                analyticsField.track(analyticsEvent)
                val suffix = if (StringUtils2.contains(errorMsg, "timeout", true)) "timeout" else "other_crash"
                val key = "mask_processing_failed_$suffix"
                val error = Exception(errorMsg)
                analyticsField.journeyListener.reportError(key, id, error)
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                val code = when {
                    StringUtils2.contains(errorMsg, "timeout", true) -> 1408
                    e is ConnectException -> 10001
                    e is UnknownHostException -> 10002
                    e is SocketTimeoutException -> 10004
                    e is IOException -> 10003
                    else -> 1000
                }
                handleStainsError(code)
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(e)
                val message = "Auto: on error: $id ($e)"
                AppLogger.prepare()
                AppLogger.tree.logThrowable(message, 4, e)
                val errorMsg = e.localizedMessage ?: e.message ?: e.toString()
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(id, 0, errorMsg, "CRASH", null, null, null, protocolLabel)
                analyticsField.track(analyticsEvent)
                val suffix = if (StringUtils2.contains(errorMsg, "timeout", true)) "timeout" else "other_crash"
                val key = "mask_processing_failed_$suffix"
                val error = Exception(errorMsg)
                analyticsField.journeyListener.reportError(key, id, error)
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                val code = when {
                    StringUtils2.contains(errorMsg, "timeout", true) -> 1408
                    e is ConnectException -> 10001
                    e is UnknownHostException -> 10002
                    e is SocketTimeoutException -> 10004
                    e is IOException -> 10003
                    else -> 1000
                }
                handleStraightenError(code)
            }
        }
    }

    /**
     * Processing failed. The failure event carries name, the path from upload success. Unlike
     * logStatusEvent, the protocol plays no part in choosing the report key.
     */
    override fun logDetailedEvent(
        id: String,
        index: Int,
        path: String,
        url: String?,
        size: Long?,
        protocol: NetworkProtocol
    ) {
        when (variant) {
            0 -> {
                val text = this.name
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "PROCESSING",
                    text,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val reporter = analyticsField.journeyListener
                // Built with a string template rather than appendToString, and a null url still
                // prints as null.
                val message = "Auto: on process photo error: $id, request-id = $url"
                AppLogger.prepare()
                AppLogger.tree.log(4, message)
                // Statuses below 500 are reported as processing failures and 500 or more as
                // backend alerts, so 422 gives processing while 500 and 503 give backend_alert.
                if (index < 500) {
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_processing", id)
                } else {
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_backend_alert", id)
                }
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                handleBracesError(index)
            }
            1 -> {
                val text = this.name
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "PROCESSING",
                    text,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val reporter = analyticsField.journeyListener
                val message = "Auto: on process photo error: $id, request-id = $url"
                AppLogger.prepare()
                AppLogger.tree.log(4, message)
                if (index < 500) {
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_processing", id)
                } else {
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_backend_alert", id)
                }
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                handleStainsError(index)
            }
            else -> {
                val text = this.name
                val protocolName = protocol.name
                val locale = Locale.US
                val protocolLabel = StringUtils.normalize(locale, protocolName, locale)
                val analyticsEvent = AnalyticsEvent3Failure(
                    id,
                    index,
                    path,
                    "PROCESSING",
                    text,
                    size,
                    url,
                    protocolLabel
                )
                analyticsField.track(analyticsEvent)
                val reporter = analyticsField.journeyListener
                val message = "Auto: on process photo error: $id, request-id = $url"
                AppLogger.prepare()
                AppLogger.tree.log(4, message)
                if (index < 500) {
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_processing", id)
                } else {
                    Bitmap2.reportFailure(path, reporter, "mask_processing_failed_backend_alert", id)
                }
                val check = ImageLib.check()
                analyticsField.track(CheckerMethodEvent(check))
                // Variant 2 and any value other than 0 or 1 end here, in the straighten handler,
                // with the status passed unchanged.
                handleStraightenError(index)
            }
        }
    }
}
