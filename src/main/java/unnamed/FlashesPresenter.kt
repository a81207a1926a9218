/*
 * Runs the flashes editing tool over one source photo. attachView computes a contour mask with
 * storage and then starts MultiCaseCoroutine 4. refreshView installs a MaskedBlendPass renderer,
 * fills the panel list with the seven presets and shows the preview. While the mask editor is open
 * (maskPending), commitMask or handleBack closes it, and an accepted mask is written into the
 * layer group and the overlay renderer. createRenderState reports the applied flash, then suspends
 * until the host returns a bitmap. onDismissRequested cancels the job, reports a cancel if nothing
 * was applied, and removes the panel.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.core.view.doOnLayout
import com.google.android.renderscript.Toolkit
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The flashes tool. EffectPipelineFactory case 92 builds it; the parameter types are those of the
 * arguments that call passes (several of them are not used here).
 */
class FlashesPresenter(
    @JvmField val context: Context,
    editSession: EditSession,
    mediaEditView: MediaEditView,
    @JvmField val sourceBitmap: Bitmap,
    faceDetectorFactory: FaceRect,
    @JvmField val photoSource: ImageFetchOperation,
    resourceProvider: StringResources,
    @JvmField val analyticsSink: CropScope,
    @JvmField val dispatcherProvider: ResourceHolder3,
    journeyTracker: BitmapProcessor4,
    eventSink: ToolTipCatalog,
    eventLogger: AnalyticsTracker2,
    @JvmField val isTrial: Boolean,
    colorPalette: ColorPalette,
    recorder: ConfigHolder3,
    undoRedoManager: InferenceRunnerFactory,
    @JvmField val maskRepository: PrefsStore,
    logger: Gender,
    eventDispatcher: MonetizationRepository,
    private val backPressedInterceptor: ToolCatalog,
    @JvmField val toolbarItem: BitmapCache,
    private val levelTracker: ActionController,
    val toolContainerHandle: AnalyticsTracker3,
    @JvmField val backPressedInterceptorManager: AnalyticsTracker2,
    private val storage: BitmapTransform
) : BasePresenter(mediaEditView, editSession), CoroutineScope, AnalyticsEventSink, Refreshable {
    /**
     * createRenderState and onDismissRequested check ::view.isInitialized before using this.
     * refreshView, commitMask and handleBack assume it is set.
     */
    lateinit var view: LamaEraserPanel
    /**
     * applyEdit and attachView replace this reference, and createRenderState and
     * onDismissRequested cancel whatever it holds.
     */
    var job: kotlinx.coroutines.Job? = null
    @JvmField var cachedBitmap: Bitmap? = null
    /**
     * Starts as the contour mask from attachView and is replaced by an accepted edit in
     * commitMask. refreshView passes it to showImage, and whether it is non-null is reported as
     * hasMask.
     */
    @JvmField var originalMask: Bitmap? = null
    /**
     * A null or empty key skips the applied event in createRenderState. A non-null key with
     * isApplied still false makes onDismissRequested report a cancel.
     */
    var selectedFlashKey: String? = null
    /** Set once a flash has been tried, so that the next switch first reports the previous one as removed. */
    var hasPendingFlash = false
    private var waitingForMask = false
    /**
     * createRenderState sets this before waiting for the result bitmap, so a later dismiss is not
     * reported as a cancel.
     */
    private var isApplied = false
    /**
     * refreshView resets this, so the elapsed time reported on apply counts from the most recent
     * refresh.
     */
    private var startTime: Long = 0
    var activeFlash: FilterSelection? = null
    var selectedIndex: Int = 0
    /** Set by the action button (FlashesPanelActions 0) when it opens the mask editor. */
    @JvmField var maskPending = false
    /**
     * When non-null, commitMask stores the accepted mask here and re-blurs each flash layer from
     * it.
     */
    @JvmField var maskLayerGroup: DownloadRequest? = null
    /**
     * refreshView creates a new renderer on every call, and commitMask feeds it the processed
     * mask.
     */
    var overlayRenderer: MaskedBlendPass? = null
    /**
     * commitMask starts it and captures its bitmap as the overlay mask; onDismissRequested
     * releases it.
     */
    var maskProcessor: EglOffscreenRenderer? = null
    private val toolItem: ToolBuilder

    init {
        val label = resourceProvider.getString(R.string.label_tool_flashes)
        val icon = R.drawable.ic_flashes
        val toolSettings = editSession.feature
        val item = ToolBuilder.create(toolSettings, toolSettings, label, icon)
        // A single slider control ranging 0 to 100, starting at and defaulting to 80.
        item.addControls(ControlParams(min = 0, defaultValue = 80, max = 100, currentValue = 80))
        toolItem = item
    }

    @JvmField val pendingItems = ArrayList<FilterSelection>()
    /**
     * While this is empty, createRenderState returns UnitSpec without tracking or waiting for a
     * bitmap.
     */
    val undoStack = Stack<String?>()
    val redoStack = Stack<String?>()
    /**
     * Used as the key into flashIndexMap. A tag with no entry gives a null level and
     * isDefaultLevel false.
     */
    var selectedFlashTag: String = "empty"
    val flashList: ArrayList<String?> = ArrayList<String?>()

    init {
        HashSet<Any>()
        HashMap<Any, Any>()
    }

    /**
     * Maps a flash tag to its level. A stored value of 0 is reported as the default level.
     */
    val flashIndexMap: HashMap<String?, Int?> = HashMap<String?, Int?>()
    /**
     * The first argument, 0 to 6, matches the list order, which is also the panel order. The
     * fourth string does not follow that order, so neither can be derived from the other.
     */
    val flashOptions = arrayListOf<FilterSelection>(
        ImageItem(
            0,
            "",
            "flashes_depth",
            "flash1",
            context.getString(R.string.label_flashes_depth),
            false,
            false,
            false,
            false,
            Color.parseColor("#7F6565"),
            sourceBitmap,
            6592
        ),
        ImageItem(
            1, "",
            "flashes_highlight",
            "flash2",
            context.getString(R.string.label_flashes_highlight), false,
            false,
            false,
            false,
            Color.parseColor("#817B70"),
            sourceBitmap, 6592
        ),
        ImageItem(
            2,
            "",
            "flashes_natural",
            "flash9",
            context.getString(R.string.label_flashes_natural),
            false,
            false,
            false,
            false,
            Color.parseColor("#8F735F"),
            sourceBitmap,
            6592
        ),
        ImageItem(
            3, "",
            "flashes_contour",
            "flash4",
            context.getString(R.string.label_flashes_contour), false,
            false,
            false,
            false,
            Color.parseColor("#544A41"),
            sourceBitmap, 6592
        ),
        ImageItem(
            4,
            "",
            "flashes_classic",
            "flash3",
            context.getString(R.string.label_flashes_classic),
            false,
            false,
            false,
            false,
            Color.parseColor("#94796B"),
            sourceBitmap,
            6592
        ),
        ImageItem(
            5, "",
            "flashes_glow",
            "flash8",
            context.getString(R.string.label_flashes_glow), false,
            false,
            false,
            false,
            Color.parseColor("#7A726D"),
            sourceBitmap, 6592
        ),
        ImageItem(
            6,
            "",
            "flashes_candle",
            "flash5",
            context.getString(R.string.label_flashes_candle),
            false,
            false,
            false,
            false,
            Color.parseColor("#856E46"),
            sourceBitmap,
            6592
        )
    )

    // The flashes are set under flashOptions and read under pendingItems (the panel's list, the apply event's index).
    init { pendingItems.addAll(flashOptions) }

    /**
     * Shows the loader and runs EditActionTask on coroutineContext, keeping its Job so that
     * dismissing or rendering can cancel it.
     */
    override fun applyEdit(arguments: EditAction) {
        (host as MediaEditView).showLoader()
        job = launch(block = EditActionTask(this, arguments, null, 25))
    }

    /**
     * Acts only while the mask editor is open and the edit is accepted; otherwise it returns
     * ACTIVE and changes nothing. A null mask still closes the editor and tracks event 6, but
     * leaves the layers and renderer as they were.
     */
    override fun commitMask(accepted: Boolean): ActivationState {
        if (maskPending && accepted) {
            val mask = view.binding().maskEditor.getMask()
            if (mask != null) {
                view.binding().maskEditor.setOriginalMaskBitmap(mask)
                originalMask = mask
                val group = maskLayerGroup
                if (group != null) {
                    // The depth-tool group (DownloadRequest kind 16) keeps the mask in tertiaryRef
                    // and its filter layers in extraRef.
                    group.tertiaryRef = mask
                    // Assumes extraRef holds an ArrayList; entries that are not PresetShaderFilter
                    // are skipped.
                    for (layer in group.extraRef as ArrayList<*>) {
                        // The flash layer is the preset renderer's PresetShaderFilter (its blurred
                        // source and dirty flag).
                        val renderLayer = layer
                        if (renderLayer is PresetShaderFilter) {
                            // Every flash layer works on a blurred copy of the edited mask
                            renderLayer.blurredSource = Toolkit.blur(group.tertiaryRef as Bitmap, 10)
                            // Flagging the source as dirty makes the filter pick up the new
                            // blurred bitmap instead of its previous one.
                            renderLayer.sourceDirty.set(true)
                        }
                    }
                }
                // The processor is started before capture so that the captured bitmap reflects the
                // new mask state; both calls are skipped when no processor is set.
                maskProcessor?.start()
                val bitmap = maskProcessor?.captureBitmap()
                val renderer = overlayRenderer
                if (renderer != null) {
                    renderer.mask = bitmap!!
                    renderer.maskDirty.set(true)
                }
                (host as MediaEditView).showSaving()
            }
            // Reset on every accepted close, so a second commit without reopening the editor
            // returns ACTIVE.
            maskPending = false
            view.closeMaskEditor()
            val info = EventFactory.clipInfoFor(session as EditSession)
            backPressedInterceptorManager.track(TrackingEvent2(info, 6))
            return ActivationState.NONE
        }
        return ActivationState.ACTIVE
    }

    /**
     * Returns false after closing an open mask editor and tracking AnalyticsEvent7. With no editor
     * open it returns true and changes nothing.
     */
    override fun handleBack(): Boolean {
        if (maskPending) {
            maskPending = false
            view.closeMaskEditor()
            val info = EventFactory.clipInfoFor(session as EditSession)
            backPressedInterceptorManager.track(AnalyticsEvent7(info))
            return false
        }
        return true
    }

    /**
     * Builds the whole panel each time it is called: renderer, list, action button and preview.
     */
    override fun refreshView() {
        startTime = System.currentTimeMillis()
        val source = sourceBitmap
        val width = source.width
        val height = source.height
        // The renderer matches the source's pixel size, so a 4000×3000 photo gets a 4000×3000
        // pass.
        val renderer = MaskedBlendPass(context, width, height, 3)
        overlayRenderer = renderer
        val editView = host as MediaEditView
        editView.showFeature(renderer)
        editView.showSaving()
        // Alpha 0 plus hide keeps the brush cursor invisible, since this tool has no brushing.
        view.binding().brushCursor.alpha = 0.0f
        view.binding().brushCursor.hide()
        view.binding().progressView.visibility = View.GONE
        refreshHistoryState()
        PlaceholderHost.showWithDefaults(view, null, 3)

        val panel = view
        // The fade waits for the image container's layout so it starts from measured bounds.
        panel.binding().imageContainer.doOnLayout {
            ViewAnimations.fadeIn(panel.binding().bottomPanel, 0.0f, 0L, null, null, 31)
        }

        val listPanel = view
        val items = listPanel.items
        items.clear()
        items.addAll(pendingItems)
        items.clear()
        items.addAll(pendingItems)
        // The adapter is built only on the first refresh. Later refreshes hand the current
        // pendingItems to the existing FlashAdapter, and another adapter type is ignored.
        if (listPanel.binding().recyclerView.adapter == null) {
            // The list is set up only once its root view has been measured
            listPanel.binding().root.doOnLayout {
                // Caching 20 views and pooling 20 item_mask views is enough to hold all seven
                // presets, so scrolling does not rebind them.
                listPanel.binding().recyclerView.setItemViewCacheSize(20)
                listPanel.binding().recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.item_mask, 20)
                val manager = CenteredLinearLayoutManager(listPanel.context)
                manager.scrollSpeed = 200.0f
                val recyclerView = listPanel.binding().recyclerView
                // The adapter gets its own copy, so later changes to pendingItems reach it only
                // through submitItems.
                val list = ArrayList(pendingItems)
                // Each list thumbnail is made from the panel's preview bitmap, scaled to 48 dp.
                val preview = BitmapScaler.scale(listPanel.previewBitmap, DensityUtils.dp(48))
                recyclerView.adapter = FlashAdapter(list, listPanel, preview)
                val decoratedView = listPanel.binding().recyclerView
                val spacing = DensityUtils.dp(0)
                decoratedView.addItemDecoration(SpacingDecoration(0, 0, spacing, false, false))
                listPanel.binding().recyclerView.layoutManager = manager
            }
        } else {
            val adapter = listPanel.binding().recyclerView.adapter
            val flashAdapter = adapter as? FlashAdapter
            flashAdapter?.submitItems(pendingItems)
        }

        view.showSliderPanel()

        val actionPanel = view
        actionPanel.binding().actionButton.alpha = 1.0f
        actionPanel.binding().actionButton.setOnClickListener(FlashesPanelActions(actionPanel, 0))

        val imagePanel = view
        // The preview is scaled to the width of the editor's image area.
        val preview = BitmapScaler.scale(sourceBitmap, EditorBounds.bounds.width())
        val mask = originalMask
        // The mask captured above is shown at once if the tool view is already laid out, or after
        // its first layout otherwise; either way it is the mask from the time of this call.
        if (imagePanel.toolView().isLaidOut) {
            imagePanel.showImage(preview, mask)
            return
        }
        imagePanel.toolView().doOnLayout { imagePanel.showImage(preview, mask) }
    }

    override fun refresh() {
    }

    /** The panel holds no undo/redo control (LamaEraserPanelBinding has none): nothing to show the stacks on. */
    fun refreshHistoryState() {
    }

    /**
     * Every launch in this presenter runs on the primary dispatcher of dispatcherProvider.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.primaryDispatcher

    /**
     * Checks in order: an unset view returns EmptyMarker3, then an empty undoStack returns
     * UnitSpec, and only after that does it track and wait. For example, with the view set and one
     * undo entry, it reports the event and then suspends.
     */
    override suspend fun createRenderState(): Any {
        job?.cancel(null)
        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }
        if (undoStack.isEmpty()) {
            return UnitSpec.INSTANCE
        }
        val key = selectedFlashKey
        if (key != null && key.length > 0) {
            val elapsed = System.currentTimeMillis() - startTime
            val fromFavorites = RemoteConfigFlags.isInFavorites(maskRepository, selectedFlashKey!!)
            // indexOfFirst gives -1 when no pending item has this key, and -1 is then reported as
            // the index.
            val index = pendingItems.indexOfFirst { it.key == selectedFlashKey!! }
            val info = EventFactory.clipInfoFor(session as EditSession)
            val level = flashIndexMap[selectedFlashTag]
            val isDefaultLevel = flashIndexMap[selectedFlashTag] == 0
            val hasMask = originalMask != null
            backPressedInterceptorManager.track(
                InstrumentAppliedEvent(
                    EditorType.PHOTO, elapsed, fromFavorites, index, info, level, isDefaultLevel, hasMask, true, null, 1536
                )
            )
        }
        isApplied = true
        // Suspends until the host's click listener delivers a bitmap; cancelling the calling
        // coroutine ends the wait.
        val result = suspendCancellableCoroutine<Bitmap?> { continuation ->
            (host as MediaEditView).setClickListener { bitmap -> continuation.resume(bitmap as Bitmap?) }
        }
        // A null bitmap from the host falls back to the unedited source for both the result and
        // the preview.
        val resultBitmap = result ?: sourceBitmap
        val previewBitmap = result ?: sourceBitmap
        val preview = GarmerixFixRender(0, previewBitmap)
        return PreviewShownResult(resultBitmap, photoSource, preview, null, null, null, 248)
    }

    /**
     * When the view was never set, only the job is cancelled and onDismiss is not called.
     */
    override fun onDismissRequested(onDismiss: () -> Unit) {
        job?.cancel(null)
        if (::view.isInitialized) {
            maskProcessor?.release()
            // A cancel is reported only when a flash was chosen and nothing was applied
            if (!isApplied && selectedFlashKey != null) {
                val info = EventFactory.clipInfoFor(session as EditSession)
                backPressedInterceptorManager.track(
                    CancelEvent(EditorType.PHOTO, info, ActionType.CANCEL, true, false)
                )
            }
            val panel = view
            // The tool view is detached from its container before the host hides the editor.
            panel.containerView().removeView(panel.toolView())
            (host as MediaEditView).hideEditor()
            onDismiss()
        }
    }

    /**
     * The photo's contour mask (storage, the contour segmenter) is made first: the panel and the flashes' layer group
     * (MultiCaseCoroutine 4) are built on the photo and that mask.
     */
    override fun attachView(callback: (Any?) -> Unit) {
        // The mask is computed on the primary dispatcher and cast to Bitmap, so a non-Bitmap
        // result throws there. Panel construction is then handed to a new coroutine together with
        // callback.
        job = launch {
            cachedBitmap = sourceBitmap
            originalMask = storage.transform(sourceBitmap) as Bitmap
            CoroutineLauncher2.launch(this@FlashesPresenter, null, null, MultiCaseCoroutine(this@FlashesPresenter, callback, null, 4), 3)
        }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }
}
