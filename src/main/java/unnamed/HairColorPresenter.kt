/*
 * Drives a hair-recoloring edit tool that sends the photo to a remote mask service and blends the
 * returned overlay over the source bitmap at a slider intensity. refreshView records the start
 * time, shows progress and launches the upload job. The network stages then report back through
 * the AnalyticsEventSink callbacks, which log analytics and either launch a follow-up coroutine on
 * the primary dispatcher or pass an error code to reportFailure. createRenderState marks the
 * result as shown, logs events and composes the preview. onDismissRequested cancels both jobs and
 * logs a cancel only if no result was shown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class HairColorPresenter(
    @JvmField val context: Context,
    state: EditSession,
    host: MediaEditView,
    @JvmField var sourceBitmap: Bitmap,
    val resourceProvider: ImageFetchOperation,
    @JvmField val analytics: StringResources,
    analyticsTracker: CropScope,
    val dispatchers: ResourceHolder3,
    bitmapDownloader: ShapeRenderer,
    prefs: DefaultConfig,
    layerSettings: ToolTipCatalog,
    configStore: BitmapLoader2,
    val network: ColorPalette,
    val eventBus: ScopedFeatureGate,
    val labelProvider: PrefsStore,
    val logger: AnalyticsTracker2,
    val settings: Analytics,
    historyStore: InferenceRunnerFactory,
    gender: Gender,
    @JvmField val router: FaceRect,
    val parameterStore: ConfigHolder3,
    val monetizationRepository: MonetizationRepository,
    val extras: List<Any>,
    @JvmField val isEnabled: Boolean,
    analyticsCollector: AnalyticsTracker3,
    tracker: AnalyticsTracker2
) : BaseTool(host, state), CoroutineScope, AnalyticsEventSink {

    /**
     * Assigned from outside after construction. onDismissRequested and createRenderState check
     * isInitialized before touching it, but refreshView and refreshControls read it directly and
     * throw UninitializedPropertyAccessException while it is unset.
     */
    lateinit var view: EditToolHolder

    override val coroutineContext: CoroutineContext
        get() = (dispatchers.scheduler as CoroutineContext) + dispatchers.scheduler

    /**
     * Built once in init: a group holding a single tool item for the session's feature, with one
     * "alpha" control labelled with the beauty-intensity string.
     */
    @JvmField val toolOption: FilterGroupToolModel
    @JvmField val tracker: AnalyticsTracker2 = tracker

    // Processor factories for remote masks and for AI-art masks, created on first use (as MattePresenter's ServiceFactory2 0/1 build them).
    val maskProcessors: Lazy<Any?> = lazy { ProviderImpl(context, parameterStore, network, this, ModeDispatcher2.getLazyInstance().messageSink, 1) }
    val artProcessors: Lazy<Any?> = lazy { ProviderImpl(context, parameterStore, network, this, ModeDispatcher2.getLazyInstance().messageSink, 0) }

    /**
     * The group and its only item reuse the same conceal label and icon, and the items list holds
     * exactly one entry, so the tool offers a single control.
     */
    init {
        val label = analytics.getString(StringResourceIds.label_tool_conceal)
        val icon = DrawableRes.ic_face_conceal
        val toolType = state.feature
        val itemLabel = analytics.getString(StringResourceIds.label_tool_conceal)
        val itemIcon = DrawableRes.ic_face_conceal
        val item = ToolBuilder(toolType, itemLabel, itemIcon)
        item.addControls(ControlParams("alpha", analytics.getString(R.string.label_beauty_tool_intensity), 0, 50, 100, 100))
        val items = listOf(item)
        toolOption = FilterGroupToolModel(toolType, label, toolType.name, icon, items)
    }

    /**
     * The action is wrapped in HairColorEditCallback and handed to eventBus.whenEnabled, which
     * decides whether and when it is applied.
     */
    override fun applyEdit(action: EditAction) {
        eventBus.whenEnabled(HairColorEditCallback(this, action, 0))
    }

    /**
     * Holds the upload coroutine started by refreshView; onDismissRequested cancels it and resets
     * it to null.
     */
    var uploadJob: Job? = null

    // The processing job, cancelled with the upload on dismiss and before the result is composed (as MattePresenter's).
    var processingJob: Job? = null

    /**
     * Its name becomes the mask id in the result impression event; while it is null, the id is
     * sent as an empty string.
     */
    var currentMask: BaseMask? = null

    /**
     * callback is cast to ToolSelectedLambda before anything is launched, so any other function
     * type fails here with ClassCastException.
     */
    override fun attachView(callback: (Any?) -> Unit) {
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, ViewLoadCoroutine2(this, callback as ToolSelectedLambda, null, 0), 2)
    }

    override fun refreshView() {
        // This is the start of the timing that createRenderState reports as duration: a start at
        // 1000 ms and a render at 4500 ms report 3500.
        startTimeMillis = System.currentTimeMillis()
        val view = view
        // The blocking layer is made visible (0 is View.VISIBLE) while the progress view fades in,
        // with a LoadingStateCallback for the holder passed to the fade.
        view.getConcealBinding().block.setVisibility(0)
        ViewAnimations.fadeIn(
            view.getConcealBinding().progressView,
            LoadingStateCallback(
                view,
                2
            ), 0
        )
        // The Job is kept so that a dismiss can cancel the upload while it is still running.
        uploadJob = CoroutineLauncher2.launch(this, block = SuspendAction(this, null, 5))
    }

    /**
     * Both jobs are cancelled before the early return, so they stop even when no view was ever
     * attached. Only uploadJob is reset to null; processingJob keeps its cancelled Job.
     */
    override fun onDismissRequested(function: () -> Unit) {
        val job = this.processingJob as Job?
        job?.cancel(null)
        val upload = uploadJob
        upload?.cancel(null)

        uploadJob = null
        // Without a view the method returns here, and function is not called.
        if (!::view.isInitialized) {
            return
        }
        // A cancel event is sent only when the user leaves before createRenderState has set
        // viewShown, that is, before any result was displayed.
        if (!this.viewShown) {
            val editorType = EditorType.PHOTO

            val toolInfo = EventFactory.clipInfoFor(this.session as EditSession)

            val eventType = ActionType.CANCEL

            val event = CancelEvent(editorType, toolInfo, eventType, true, false)
            tracker.track(event)
        }
        val holder = view
        // The view is removed from its parent before function runs, so function sees the tool
        // already detached.
        holder.getParentView().removeView(holder.getView())
        function()
    }

    /**
     * Processing is cancelled before composing. With no view the method returns
     * EmptyMarker3.INSTANCE and logs nothing; otherwise it logs the impression and applied-tool
     * events and then blends.
     */
    override suspend fun createRenderState(): Any {
        val c = this.session as EditSession
        val job = processingJob as Job?
        job?.cancel(null)
        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }

        var maskId: String? = currentMask?.name
        if (maskId == null) {
            maskId = ""
        }

        // The source is "camera" only when the "editor" entry exists and its "from_camera" param
        // is exactly true. A missing entry, a missing key or false all give "gallery".
        val editorParams = settings.params["editor"] as EditorArgs?

        val source: String = if ((editorParams?.params?.get("from_camera") as Boolean?) == true) "camera" else "gallery"

        val isShowcase: Boolean = c.feature == FeatureType.SHOWCASE
        val isCached: Boolean = AbTestHelper.isEnabled(labelProvider, maskId)
        val screenEvent = ResultImpressionEvent(
            "face-screen",
            source,
            maskId,
            isCached,
            place = sourceName,
            label = previousLabel,
            isShowcase = isShowcase
        )
        logger.track(screenEvent)

        // This is set before the events and the blend, so a later dismiss no longer logs a cancel,
        // even if the blend below throws.
        this.viewShown = true
        val editorType: EditorType = EditorType.PHOTO
        val duration = System.currentTimeMillis() - startTimeMillis
        // The changed flag compares slider values: initial 100 with current 70 gives true, while
        // 100 with 100 gives false. currentIntensity is also sent as the intensity itself.
        val snapshotEvent = InstrumentAppliedEvent(
            editorType,
            duration,
            false,
            0,
            EventFactory.clipInfoFor(c),
            currentIntensity,
            currentIntensity != initialIntensity,
            false,
            true, null, 1536
        )
        tracker.track(snapshotEvent)

        // The overlay is blended over the source at the slider's alpha (intensity is 0..1: RouterHelper sets it as value / 100).
        val composer = BitmapDuoBlendOperation(context, sourceBitmap, resultBitmap)
        composer.alpha = intensity
        composer.run()

        // If the composer yields no bitmap, the unblended source is used, and the same bitmap is
        // passed both as the result and to GarmerixFixRender.
        val bitmap = (composer.result as Bitmap?) ?: sourceBitmap
        return PreviewShownResult(bitmap, resourceProvider, GarmerixFixRender(0, bitmap))
    }

    /**
     * All three mask types follow one rule. If shouldCacheLabel is set and prefs hold a non-blank
     * "cached_label_for_<name>", that label is added to the model url. Any other mask type throws
     * IllegalStateException.
     */
    fun remoteUrl(mask: BaseMask): ModelUrl {
        val labelProvider = this.labelProvider
        if (mask is FullCropMask) {
            val url = mask.url
            if (mask.shouldCacheLabel) {
                // A mask named "short" looks up "cached_label_for_short". A null, empty or
                // whitespace-only value leaves the url unchanged.
                val label = labelProvider.getString("cached_label_for_" + mask.name, null)
                if (label != null && !label.isBlank()) {
                    return withLabel(url, label)
                }
            }
            return url
        }
        if (mask is AlignedMask) {
            val url = mask.url
            if (mask.shouldCacheLabel) {
                val label = labelProvider.getString("cached_label_for_" + mask.name, null)
                if (label != null && !label.isBlank()) {
                    return withLabel(url, label)
                }
            }
            return url
        }
        if (mask is FullImageMask) {
            val url = mask.url
            if (mask.shouldCacheLabel) {
                val label = labelProvider.getString("cached_label_for_" + mask.name, null)
                if (label != null && !label.isBlank()) {
                    return withLabel(url, label)
                }
            }
            return url
        }
        throw IllegalStateException("Mask " + mask.name + " doesn't support remote url")
    }

    /**
     * Sent with DOWNLOAD and PROCESSING failure events alongside the callback's own requestId;
     * UPLOAD and CRASH failures send null in that place.
     */
    @JvmField var requestId: String? = null

    /**
     * Download, upload-status, processing and crash failures all end here, and the code is handed
     * to RippleJob on the primary dispatcher.
     */
    fun reportFailure(i: Int) {
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher,
            block = RippleJob(this, i, null, 12))
    }

    var startTimeMillis = 0L

    /**
     * A slow upload is logged as an UPLOAD failure with the given code, but reportFailure is not
     * called; ImageRevealLambda is launched instead.
     */
    override fun handleStartExport(label: String, code: Int, message: String, requestId: String?, duration: Long?, protocol: NetworkProtocol) {
        val lbl = "Hair color: on upload photo too slow: $label"
        // Protocol names are lowercased with Locale.US so the value does not depend on the device
        // locale. For example, GRPC becomes "grpc" even under a Turkish locale, where default
        // lowercasing would produce a dotless ı.
        val event =
            AnalyticsEvent3Failure(
                label, code, message,
                "UPLOAD",
                null,
                duration,
                requestId,
                protocol.name.lowercase(
                    Locale.US
                )
            )
        logger.track(event)
        Logger3.prepare()
        Logger3.instance.log(4, lbl)
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, block = ImageRevealLambda(this, null, 0))
    }

    /**
     * A failed download carries this.requestId, is reported as "mask_processing_failed_download",
     * records ImageLib.check() and passes its code to reportFailure.
     */
    override fun logResponseEvent(label: String, code: Int, message: String, requestId: String?, duration: Long?, protocol: NetworkProtocol) {
        val event =
            AnalyticsEvent3Failure(
                label, code, message,
                "DOWNLOAD",
                this.requestId,
                duration,
                requestId,
                protocol.name.lowercase(
                    Locale.US
                )
            )
        val m = logger
        m.track(event)
        val lbl = "Hair color: on download result error: $label, request-id = $requestId"
        Logger3.instance.log(4, lbl)
        m.journeyListener.reportError("mask_processing_failed_download", label, Exception(message))
        m.track(CheckerMethodEvent(ImageLib.check()))
        reportFailure(code)
    }

    /**
     * A processing success is only logged; unlike the upload and download success callbacks,
     * nothing is launched.
     */
    override fun logTimedEvent(label: String, message: String, requestId: String?, duration: Long?, protocol: NetworkProtocol) {
        val event = MaskProcessingEvent(
            label,
            "PROCESSING",
            duration,
            protocol.name.lowercase(
                Locale.US
            )
        )
        logger.track(event)
        val lbl = "Hair color: on process photo success: $label"
        Logger3.instance.log(4, lbl)
    }

    /**
     * A rejected upload sends null in place of this.requestId, is classified below, records
     * ImageLib.check() and passes status to reportFailure.
     */
    override fun logStatusEvent(label: String, status: Int, message: String, requestId: String?, duration: Long?, protocol: NetworkProtocol) {
        val event =
            AnalyticsEvent3Failure(
                label, status, message,
                "UPLOAD",
                null,
                duration,
                requestId,
                protocol.name.lowercase(
                    Locale.US
                )
            )


        logger.track(event)
        val m = logger
        val b = m.journeyListener
        // A status of 404 over any protocol other than GRPC gives "mask_processing_failed_upload".
        // A 404 over GRPC, or any status of 500 and above, gives
        // "mask_processing_failed_backend_alert".
        val lbl = if (status < 500 && protocol != NetworkProtocol.GRPC) {
            "mask_processing_failed_upload"
        } else {
            "mask_processing_failed_backend_alert"
        }
        b.reportError(lbl, label, Exception(message))
        val canDoCount = ImageLib.check()
        logger.track(CheckerMethodEvent(canDoCount))
        reportFailure(status)
    }

    /**
     * A download success passes message and requestId to SortedEventCoroutine on the primary
     * dispatcher.
     */
    override fun logRequestEvent(label: String, message: String, requestId: String?, description: String?, duration: Long?, protocol: NetworkProtocol) {
        val event = MaskProcessingEvent(
            label,
            "DOWNLOAD",
            duration,
            protocol.name.lowercase(
                Locale.US
            )
        )
        logger.track(event)
        val lbl = "Hair color: on download result success: $label"
        Logger3.instance.log(4, lbl)
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, block = SortedEventCoroutine(message, requestId, this, null, 19))
    }

    override fun logDetailedEvent(label: String, status: Int, message: String, requestId: String?, duration: Long?, protocol: NetworkProtocol) {
        val event =
            AnalyticsEvent3Failure(label, status, message, "PROCESSING",
                this.requestId,
                duration,
                requestId,
                protocol.name.lowercase(
                    Locale.US
                )
            )
        logger.track(event)
        val m = logger
        val b = m.journeyListener
        val lbl = "Hair color: on process photo error: $label, request-id = $requestId"
        Logger3.prepare()
        Logger3.instance.log(4, lbl)
        // Processing errors are split on status alone: 500 and above give backend_alert, and
        // anything lower gives "mask_processing_failed_processing". Unlike logStatusEvent, the
        // protocol is not consulted here.
        val lbl2 = if (status >= 500) {
            "mask_processing_failed_backend_alert"
        } else {
            "mask_processing_failed_processing"
        }
        b.reportError(lbl2, label, Exception(message))
        val canDoCount = ImageLib.check()
        logger.track(CheckerMethodEvent(canDoCount))
        reportFailure(status)
    }

    /**
     * An upload success launches SuspendActionLambda2 with message, which may be null here.
     */
    override fun logCompletedEvent(label: String, message: String?, duration: Long?, protocol: NetworkProtocol) {
        val event = MaskProcessingEvent(
            label,
            "UPLOAD",
            duration,
            protocol.name.lowercase(
                Locale.US
            )
        )
        logger.track(event)
        val lbl = "Hair color: on upload photo success: $label"
        Logger3.instance.log(4, lbl)
        CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, block = SuspendActionLambda2(this, message, null, 28))
    }

    /**
     * Every thrown error is first recorded in Crashlytics, then logged as a CRASH event with
     * status 0 and no request ids or duration.
     */
    override fun logErrorEvent(label: String, error: Throwable, protocol: NetworkProtocol) {
        FirebaseCrashlytics.getInstance().recordException(error)
        val lbl = "Hair color: on error: $label ($error)"
        Logger3.prepare()
        Logger3.instance.logError(lbl, 4, error)
        // The message falls back from localizedMessage to message to toString(), so it is never
        // null from here on.
        var message = error.localizedMessage
        if (message == null) {
            message = error.message
        }
        if (message == null) {
            val description = error.toString()
            message = description
        }
        val event =
            AnalyticsEvent3Failure(
                label,
                0,
                message,
                "CRASH",
                null, null, null,
                protocol.name.lowercase(
                    Locale.US
                )
            )

        logger.track(event)
        val m = logger
        val b = m.journeyListener
        // "timeout" is matched as a case-insensitive substring: "Connection TIMEOUT" counts, but
        // "Read timed out" does not.
        val lbl2 = if (message.contains("timeout", ignoreCase = true)) "timeout" else "other_crash"
        b.reportError("mask_processing_failed_$lbl2", label, java.lang.Exception(message))
        val canDoCount = ImageLib.check()
        m.track(CheckerMethodEvent(canDoCount))
        // The message check wins over the exception type: a SocketTimeoutException whose message
        // contains "timeout" reports 1408, while one saying "Read timed out" reports 10004.
        // ConnectException, UnknownHostException and SocketTimeoutException are all IOException
        // subclasses, so the plain IOException branch must stay last or it would catch them as
        // 10003.
        val code = if (message.contains("timeout", ignoreCase = true)) {
            1408
        } else if (error is ConnectException) {
            10001
        } else if (error is UnknownHostException) {
            10002
        } else if (error is SocketTimeoutException) {
            10004
        } else if (error is IOException) {
            10003
        } else {
            1000
        }
        reportFailure(code)
    }

    /**
     * Stays false until createRenderState shows a result; onDismissRequested uses it to decide
     * whether to log a cancel.
     */
    var viewShown = false

    /** The result is in (ImageRevealLambda 1): the slider shows the current intensity before the controls fade in. */
    fun refreshControls() {
        view.getConcealBinding().sliderBinding.slider.setProgress(currentIntensity, false)
    }

    override fun createState(): ToolState = throw NullPointerException()

    companion object {
        // The when has no else, so these two cases cover every ModelUrl. appendQueryParameter
        // encodes the label and keeps any existing query: "/run?x=1" with label "a b" becomes
        // "/run?x=1&label=a%20b".
        @JvmStatic
        fun withLabel(url: ModelUrl, label: String): ModelUrl {
            return when (url) {
                is ModelUrl.Exec -> url.copy(
                    url = Uri.parse(url.url)
                            .buildUpon()
                            .appendQueryParameter("label", label).toString()
                )
                is ModelUrl.Process -> url.copy(
                    processUrl = Uri.parse(url.processUrl)
                            .buildUpon()
                            .appendQueryParameter("label", label).toString()
                )
            }
        }

        // Any previous pendingResult is released before a new processor is built, even when no
        // branch matches and null is returned. This method does not store the new processor in
        // pendingResult.
        @JvmStatic
        fun createResultView(presenter: HairColorPresenter, mask: BaseMask): BitmapProcessor6? {
            // FullCropMask and AlignedMask both use maskProcessors with RemoteMaskSpec. Only
            // FullImageMask uses artProcessors and passes style and variant.
            val maskProcessors = presenter.maskProcessors
            val labelProvider: PrefsStore = presenter.labelProvider
            val context: Context = presenter.context
            // A mask without a name reuses the pending result when there is one.
            if (null == mask.name) {
                val pending = presenter.pendingResult
                if (pending != null) {
                    return pending
                }
            }
            val previous = presenter.pendingResult
            previous?.release()
            if (mask is FullCropMask) {
                return BitmapProcessor6(
                    context,
                    (maskProcessors.value as Invoker).apply(
                        mask,
                        RemoteMaskSpec(mask.name, presenter.remoteUrl(mask), source = null, options = mask.options)
                    ),
                    labelProvider
                )
            }
            if (mask is AlignedMask) {
                return BitmapProcessor6(
                    context,
                    (maskProcessors.value as Invoker).apply(
                        mask,
                        RemoteMaskSpec(mask.name, presenter.remoteUrl(mask), source = null, options = mask.options)
                    ),
                    labelProvider
                )
            }
            if (mask is FullImageMask) {
                return BitmapProcessor6(
                    context,
                    (presenter.artProcessors.value as Invoker).apply(
                        mask,
                        RemoteArtSpec(
                            mask.name,
                            presenter.remoteUrl(mask),
                            source = null,
                            options = mask.options,
                            style = mask.style,
                            variant = mask.variant
                        )
                    ),
                    labelProvider
                )
            }
            // Other mask types get no processor, and remoteUrl is never reached for them, so its
            // IllegalStateException does not fire here.
            return null
        }
    }

    /**
     * The overlay from the service, which createRenderState blends over sourceBitmap at intensity.
     */
    @JvmField var resultBitmap: Bitmap? = null
    var previousLabel: String? = null
    var sourceName: String? = null
    /**
     * intensity is the 0..1 blend alpha, while initialIntensity and currentIntensity stay on the
     * slider's integer scale. The default 1f matches the default 100 under value / 100.
     */
    @JvmField var intensity: Float = 1f
    @JvmField var initialIntensity = 100
    @JvmField var currentIntensity = 100
    @JvmField var processingStarted = false

    /**
     * Returned as-is for a mask without a name, and released by createResultView before it builds
     * a replacement.
     */
    var pendingResult: BitmapProcessor6? = null

    /**
     * Each single call on the wrapper locks the list, but iteration must be done inside
     * synchronized(results), as Collections.synchronizedList requires.
     */
    public val results: MutableList<Any> =
        Collections.synchronizedList(ArrayList<Any>())

    @JvmField val pendingIds = HashSet<Any?>()

    // The downloaded message and its converted text (SortedEventCoroutine 19, from logRequestEvent).
    @JvmField var sourceText: String? = null
    @JvmField var convertedText: String? = null
}
