/*
 * Runs a face beauty tool in one of two modes, chosen by which constructor is called: the first
 * builds the cool-down mode and the second builds the texture mode. Every override branches on
 * that mode. refreshView records when the tool was opened, shows the bitmaps on the LamaToolPanel
 * once it is laid out, resets undo/redo and may show a tip. attachView finishes the host and
 * launches the panel work, keeping its Job. createRenderState cancels that Job and, when there is
 * an edit, blends the source with a processed bitmap at intensityValue and reports analytics;
 * onDismissRequested also cancels it and reports a cancel if nothing was applied.
 */
package unnamed

import com.norrebex.gradient.photo.widget.ToolTipPopup
import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.CoroutineContext

class FaceBeautyToolController : BaseTool, kotlinx.coroutines.CoroutineScope {

    @JvmField val context: Context
    /**
     * createRenderState and onDismissRequested check ::view.isInitialized before using it, but
     * refreshView casts it directly, so the view must be set before refreshView runs.
     */
    lateinit var view: BaseViewController
    @JvmField var sourceBitmap: Bitmap
    private val imageConfig: ImageFetchOperation
    private val dispatchers: ResourceHolder3
    private val analytics: AnalyticsTracker2
    private val savedState: Analytics
    private val cameraState: Any
    private val toolManager: ToolTipCatalog
    @JvmField val eventBus: AnalyticsTracker2
    @JvmField val toolItem: FilterGroupToolModel
    /**
     * Set to 0 by the cool-down constructor and to 1 by the texture constructor; each `when`
     * treats any value other than 0 as texture.
     */
    private val type: Int
    @JvmField val usedFeatures: HashSet<Any>
    @JvmField var featureLogged = false
    /**
     * Used as the blend alpha in createRenderState; both constructors start it at 1.0F.
     */
    @JvmField var intensityValue: Float
    /**
     * Given to the panel in refreshView and used as the blend's overlay; it starts as null.
     */
    private var previewBitmap: Bitmap? = null
    private var isRunning = false
    /**
     * Reset on every refreshView. createRenderState reports the current time minus this value as
     * the time spent in the tool: opened at 10_000 and applied at 12_500 gives 2_500 ms.
     */
    private var startTimeMillis = 0L
    /**
     * Set once createRenderState reaches the blend path; while it is false, onDismissRequested
     * dispatches a CancelEvent.
     */
    private var hasApplied = false
    /**
     * Holds the coroutine launched by attachView so that createRenderState and onDismissRequested
     * can cancel it; it stays null until attachView runs.
     */
    private var job: kotlinx.coroutines.Job? = null
    // The undo count LamaToolPanel reports (updateUndoRedo).
    var selectedIndex: Int = 0

    /**
     * Builds the cool-down mode: type 0, cameraState from faceDetector.createConfig(), and one
     * "intensity" control on the tool item.
     */
    constructor(
        context: Context,
        state: EditSession,
        toolHost: ToolHost,
        sourceBitmap: Bitmap,
        imageConfig: ImageFetchOperation,
        resources: StringResources,
        tracker: CropScope,
        dispatchers: ResourceHolder3,
        analytics: AnalyticsTracker2,
        savedState: Analytics,
        faceDetector: DownloadableFontInitializer,
        settingsTool: ToolTipCatalog,
        analyticsCollector: AnalyticsTracker3,
        eventBus: AnalyticsTracker2,
    ) : super(toolHost, state) {
        type = 0
        this.context = context
        this.sourceBitmap = sourceBitmap
        this.imageConfig = imageConfig
        this.dispatchers = dispatchers
        this.analytics = analytics
        this.savedState = savedState
        this.toolManager = settingsTool
        this.eventBus = eventBus
        val coolDownTitle = resources.getString(StringResourceIds.label_tool_cool_down)
        val coolDownIcon = DrawableRes.ic_cool
        // The builder holds the single intensity control, and toolItem wraps it as its only group
        // under the cool-down title and icon.
        val adjustParams = ToolBuilder(
            state.feature, resources.getString(StringResourceIds.label_tool_cool_down), DrawableRes.ic_cool
        )
        // The last ControlParams argument is the only one that differs between the two modes: 60 here,
        // 40 for texture.
        adjustParams.addControls(
            ControlParams(
                "intensity",
                resources.getString(StringIds.label_beauty_tool_intensity),
                0,
                50,
                100,
                60
            )
        )
        toolItem = FilterGroupToolModel(
            state.feature,
            coolDownTitle,
            state.feature.name,
            coolDownIcon,
            ListFactory.of(adjustParams)
        )
        // Only this mode gets cameraState from createConfig(); the texture constructor takes
        // faceDetectorFactory directly.
        cameraState = faceDetector.createConfig()
        intensityValue = 1.0F
        usedFeatures = HashSet()
    }

    /**
     * Builds the texture mode: type 1, with cameraState set straight from faceDetectorFactory and
     * the same single intensity control under the texture title and icon.
     */
    constructor(
        context: Context,
        state: EditSession,
        toolHost: ToolHost,
        sourceBitmap: Bitmap,
        imageConfig: ImageFetchOperation,
        resources: StringResources,
        tracker: CropScope,
        dispatchers: ResourceHolder3,
        analytics: AnalyticsTracker2,
        savedState: Analytics,
        faceDetector: DownloadableFontInitializer,
        faceDetectorFactory: FaceRect,
        settingsTool: ToolTipCatalog,
        analyticsCollector: AnalyticsTracker3,
        eventBus: AnalyticsTracker2,
    ) : super(toolHost, state) {
        type = 1
        this.context = context
        this.sourceBitmap = sourceBitmap
        this.imageConfig = imageConfig
        this.dispatchers = dispatchers
        this.analytics = analytics
        this.savedState = savedState
        this.cameraState = faceDetectorFactory
        this.toolManager = settingsTool
        this.eventBus = eventBus
        val textureTitle = resources.getString(StringResourceIds.label_tool_texture)
        val textureIcon = DrawableRes.ic_texture
        val adjustParams = ToolBuilder(
            state.feature, resources.getString(StringResourceIds.label_tool_texture), DrawableRes.ic_texture
        )
        adjustParams.addControls(
            ControlParams(
                "intensity",
                resources.getString(StringIds.label_beauty_tool_intensity),
                0,
                50,
                100,
                40
            )
        )
        toolItem = FilterGroupToolModel(
            state.feature,
            textureTitle,
            state.feature.name,
            textureIcon,
            ListFactory.of(adjustParams)
        )
        intensityValue = 1.0F
        usedFeatures = HashSet()
    }

    override fun refreshView() {
        when (type) {
            0 -> {
                // Restarted on each refresh, so the reported duration counts from the latest
                // refresh, not the first.
                startTimeMillis = System.currentTimeMillis()
                (host as ToolHost).hideToolbar()
                (view as LamaToolPanel).let {
                    val original = sourceBitmap
                    val preview = previewBitmap
                    if (it.view.isLaidOut) {
                        it.showCoolDownTexture(preview)
                    } else {
                        val contentView = it.view
                        // Defer until the view has been laid out
                        if (contentView.isLaidOut && !contentView.isLayoutRequested) {
                            it.showCoolDownTexture(preview)
                        } else {
                            // If the panel is not laid out yet, the listener gets the panel and
                            // both bitmaps so the preview can be shown after layout.
                            contentView.addOnLayoutChangeListener(LayoutChangeAction(it, original, preview, 12))
                        }
                    }
                }
                (view as LamaToolPanel).let {
                    // Undo and redo are reported as zero and zero on every refresh, before
                    // createEmptyState runs.
                    it.updateUndoRedo(0, 0)
                    createEmptyState()
                }
                // A tip appears only if toolManager finds one for the session's feature. The popup
                // shows at once when the cool-down root is laid out with no pending layout;
                // otherwise a layout listener defers it. logTipShown runs in both cases, even
                // before a deferred popup appears.
                toolManager.findToolByType((session as EditSession).feature)?.let {
                    (view as LamaToolPanel).let { viewInstance ->
                        val root = viewInstance.coolDownBinding().root
                        if (root.isLaidOut && !root.isLayoutRequested) {
                            val factory = ToolTipPopup(viewInstance.parentView.context)
                            // Stored on the panel as task, so the panel keeps a reference to the
                            // popup it is showing.
                            viewInstance.task = factory
                            factory.show(viewInstance.coolDownBinding().root, ToolTipPopup.ArrowPosition.BOTTOM, it) {}
                        } else {
                            root.addOnLayoutChangeListener(LayoutChangeAction(13, viewInstance, it))
                        }
                    }
                    toolManager.logTipShown(it)
                }
            }

            else -> {
                startTimeMillis = System.currentTimeMillis()
                (host as ToolHost).hideToolbar()
                (view as LamaToolPanel).let {
                    val original = sourceBitmap
                    val preview = previewBitmap
                    if (it.view.isLaidOut) {
                        // Unlike cool-down mode, which passes only the preview, texture mode gives
                        // the panel both the original and the preview.
                        it.showFaceTextureWithOriginal(original, preview)
                    } else {
                        val contentView = it.view
                        // Defer until the view has been laid out
                        if (contentView.isLaidOut && !contentView.isLayoutRequested) {
                            it.showFaceTextureWithOriginal(original, preview)
                        } else {
                            contentView.addOnLayoutChangeListener(BitmapLayoutAction(it, original, preview, 6))
                        }
                    }
                }
                (view as LamaToolPanel).let {
                    it.updateUndoRedo(0, 0)
                    createEmptyState()
                }
                toolManager.findToolByType((session as EditSession).feature)?.let {
                    (view as LamaToolPanel).let { viewInstance ->
                        val root = viewInstance.faceTextureBinding().root
                        if (root.isLaidOut && !root.isLayoutRequested) {
                            val factory = ToolTipPopup(viewInstance.parentView.context)
                            viewInstance.task = factory
                            factory.show(viewInstance.faceTextureBinding().root, ToolTipPopup.ArrowPosition.BOTTOM, it) {}
                        } else {
                            root.addOnLayoutChangeListener(LayoutChangeAction(22, viewInstance, it))
                        }
                    }
                    toolManager.logTipShown(it)
                }
            }
        }
    }

    /**
     * In both modes the host is finished first, then the block is launched on primaryDispatcher
     * with this controller as the scope, and the Job is stored; the launched lambda receives the
     * action callback.
     */
    override fun attachView(action: (Any?) -> Unit) {
        when (type) {
            0 -> {
                (host as ToolHost).finish()
                // Stored in job so a later processImage or dismiss can cancel it; the host is
                // finished before launching. The panel is built on the main dispatcher, as the
                // editor's views are (this scope is the background one).
                job = CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, ScreenEventCoroutine(this, action, null, 15), 2)
            }

            else -> {
                (host as ToolHost).finish()
                job = CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, null, SuspendBranchLambda(this, action, null, 22), 2)
            }
        }
    }

    /**
     * Both branches build the same context from dispatchers.scheduler, and a new one is built each
     * time the getter is read.
     */
    override val coroutineContext: CoroutineContext
        get() = when (type) {
            0 -> StringUtils.createCoroutineContext(dispatchers.scheduler, dispatchers.scheduler)
            else -> StringUtils.createCoroutineContext(dispatchers.scheduler, dispatchers.scheduler)
        }

    /**
     * Cancels any Job from attachView first, then picks a result: EmptyMarker3 if the view was
     * never set, UnitSpec when selectedIndex is 0, and otherwise the blended image.
     */
    override suspend fun createRenderState() = when (type) {
        0 -> {
            job?.cancel(null)
            if (!::view.isInitialized) {
                EmptyMarker3.INSTANCE
            } else if (selectedIndex == 0) {
                UnitSpec.INSTANCE
            } else {
                // from_camera is read from the "editor" entry of savedState.params; a missing
                // entry, a missing key or false all give the source "gallery".
                val fromCamera = (savedState.params["editor"] as EditorArgs?)?.params?.get("from_camera") as Boolean?
                analytics.track(
                    // The tab is the event's model, as in FaceBeautyPresenter2's "bw"/"sharpn".
                    ResultImpressionEvent(
                        prefix = "face-screen",
                        source = if (fromCamera == true) "camera" else "gallery",
                        model = "cool_down",
                        cached = false,
                    )
                )
                // Set before any bitmap work, so a later dismiss skips the cancel event even if
                // producing the blended image then fails.
                hasApplied = true
                // The reported duration is the current time minus startTimeMillis from the latest
                // refreshView.
                eventBus.dispatchEvent(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO,
                        System.currentTimeMillis() - startTimeMillis,
                        false,
                        0,
                        EventFactory.clipInfoFor(session as EditSession),
                        100,
                        false,
                        false,
                        true, null, 1536
                    )
                )
                (CoroutineLauncher2.withContext<Any?>(
                    dispatchers.primaryDispatcher,
                    CoroutineCaseLambda(
                        this,
                        null,
                        17
                    )
                ) as Bitmap).let {
                    // Blends sourceBitmap with the bitmap computed on primaryDispatcher, using
                    // intensityValue as alpha (1.0F unless it has been changed) and previewBitmap
                    // as the overlay.
                    val blend = BitmapDuoBlendOperation(
                        context,
                        sourceBitmap,
                        it
                    )
                    blend.alpha = intensityValue
                    blend.overlay = previewBitmap
                    blend.run()
                    // If the blend produces no bitmap, the unchanged source is used, so
                    // PreviewShownResult gets a non-null bitmap either way.
                    val resultBitmap = blend.result as Bitmap?
                    val finalBitmap = resultBitmap ?: sourceBitmap
                    PreviewShownResult(finalBitmap, imageConfig, GarmerixFixRender(0, finalBitmap))
                }
            }
        }

        else -> {
            job?.cancel(null)
            if (!::view.isInitialized) {
                EmptyMarker3.INSTANCE
            } else if (selectedIndex == 0) {
                UnitSpec.INSTANCE
            } else {
                val fromCamera = (savedState.params["editor"] as EditorArgs?)?.params?.get("from_camera") as Boolean?
                analytics.track(
                    // The tab is the event's model, as in FaceBeautyPresenter2's "bw"/"sharpn".
                    ResultImpressionEvent(
                        prefix = "face-screen",
                        source = if (fromCamera == true) "camera" else "gallery",
                        model = "texture",
                        cached = false,
                    )
                )
                hasApplied = true
                eventBus.dispatchEvent(
                    InstrumentAppliedEvent(
                        EditorType.PHOTO,
                        System.currentTimeMillis() - startTimeMillis,
                        false,
                        0,
                        EventFactory.clipInfoFor(session as EditSession),
                        100,
                        false,
                        false,
                        true, null, 1536
                    )
                )
                (CoroutineLauncher2.withContext<Any?>(
                    dispatchers.primaryDispatcher,
                    CoroutineCaseLambda(
                        this,
                        null,
                        28
                    )
                ) as Bitmap).let {
                    val blend = BitmapDuoBlendOperation(
                        context,
                        sourceBitmap,
                        it
                    )
                    blend.alpha = intensityValue
                    blend.overlay = previewBitmap
                    blend.run()
                    val resultBitmap = blend.result as Bitmap?
                    val finalBitmap = resultBitmap ?: sourceBitmap
                    PreviewShownResult(finalBitmap, imageConfig, GarmerixFixRender(0, finalBitmap))
                }
            }
        }
    }

    /**
     * Cancels the attachView job in every case. With a view set, a CancelEvent is sent only if
     * createRenderState has not applied the edit, and then function is passed to the panel's
     * setOnDismiss. Without an initialized view, this method does not pass function anywhere.
     */
    override fun onDismissRequested(function: () -> Unit) {
        job?.cancel(null)
        if (::view.isInitialized) {
            if (!hasApplied) {
                eventBus.dispatchEvent(
                    CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(session as EditSession),
                        ActionType.CANCEL,
                        true,
                        false
                    )
                )
            }
            (view as LamaToolPanel).setOnDismiss(function)
        }
    }

    override fun createState() = throw NullPointerException()
}
